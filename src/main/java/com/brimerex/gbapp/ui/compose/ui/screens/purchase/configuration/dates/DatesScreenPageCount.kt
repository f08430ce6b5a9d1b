/*
 * Gives the pager its page count by reading the months state on each call, so an empty month list
 * yields zero pages.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.runtime.State

import com.brimerex.gbapp.utils.dataHolder.ResultList

internal class DatesScreenPageCount(
    private val months: State<ResultList<EventMonthCalendar>>
) : Function0<Int> {
    override fun invoke(): Int {
        val contentMonths = months.value
        return contentMonths.list.size
    }
}
