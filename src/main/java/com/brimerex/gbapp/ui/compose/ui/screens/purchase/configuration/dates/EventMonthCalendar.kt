package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a month in the calendar view of an event.
 *
 * @property month The month of the event.
 * @property year The year of the event.
 */
@Parcelize
data class EventMonthCalendar(
    val month: Int,
    val year : Int
) : Parcelable
