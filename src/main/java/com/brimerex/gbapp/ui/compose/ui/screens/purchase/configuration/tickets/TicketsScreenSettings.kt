/*
 * Holds an event and one of its calendar dates as a single Parcelable value, so both travel
 * together through a Bundle.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import android.os.Parcelable
import com.brimerex.gbapp.models.data.EventDateCalendar
import com.brimerex.gbapp.models.data.EventFull
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so both fields must be types it can write.
 */
@Parcelize
data class TicketsScreenSettings(
    val event: EventFull,
    val eventDateCalendar: EventDateCalendar
) : Parcelable
