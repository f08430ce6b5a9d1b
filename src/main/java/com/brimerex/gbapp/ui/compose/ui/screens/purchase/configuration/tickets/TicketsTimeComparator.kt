/*
 * Orders date-calendar entries by their time field. Through compareValues, a null time sorts
 * before any non-null one.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import com.brimerex.gbapp.models.data.NestedEventDateCalendar

import kotlin.comparisons.compareValues

class TicketsTimeComparator<T> : Comparator<NestedEventDateCalendar> {
    override fun compare(a: NestedEventDateCalendar, b: NestedEventDateCalendar): Int =
        compareValues(a.time, b.time)
}
