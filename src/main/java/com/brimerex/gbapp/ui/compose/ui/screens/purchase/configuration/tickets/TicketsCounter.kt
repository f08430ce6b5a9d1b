/*
 * Pairs a ticket category and an event date with a count that defaults to zero, and is parcelable
 * so it can be put in bundles or saved state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import android.os.Parcelable
import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.ShortEventCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketsCounter(
    val category: ShortEventCategory,
    val eventDetail: EventDateDetail,
    val count: Int = 0
): Parcelable
