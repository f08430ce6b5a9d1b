/*
 * Parcelable model for one event date that holds its event, start date, optional time and
 * sale-close timer, per-category quotas and place, with non-null defaults for the rest.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDateDetail constructor(
        val event: ShortEvent = ShortEvent(),
        val start_date: String = "",
        val time : String? = null,
        val close_sale_timer : Int? = null,
        val quotas : List<EventDateQuota> = emptyList(),
        val place: PlaceShort = PlaceShort()) : Parcelable
