/*
 * Works as a date-range callback: each call writes the given start and end calendars into the two
 * shared states, replacing the previous range.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.runtime.MutableState
import java.util.Calendar

internal class CalendarSelection(
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>
) : Function2<Calendar, Calendar, Unit> {

    override fun invoke(start: Calendar, end: Calendar) {
        startDate.value = start
        endDate.value = end
    }
}
