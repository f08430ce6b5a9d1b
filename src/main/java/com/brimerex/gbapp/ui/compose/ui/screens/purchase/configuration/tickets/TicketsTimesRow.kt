/*
 * Fills a horizontal lazy row with one fixed leading item, then one TicketsTimeItem per session
 * time, then one fixed trailing item. Each time item receives its index, the sorted time list, the
 * shared selection states and the view model.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.brimerex.gbapp.models.data.NestedEventDateCalendar

internal class TicketsTimesRow(
    private val screen: TicketsScreen,
    private val selectedTime: MutableState<NestedEventDateCalendar?>,
    private val selectedTickets: SnapshotStateMap<String, TicketsCounter>,
    private val shouldShowDialog: MutableState<Boolean>,
    private val tempSelectedTime: MutableState<NestedEventDateCalendar?>,
    private val viewModel: TicketsScreenViewModel
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {

        lazyRow.item(content = ComposableSingletonsTicketsScreenKt.lambda1444477433)

        // The list is sorted once per call so every item looks up its time by index in the same
        // order; the count below comes from the unsorted list, which has the same size.
        val source = screen.settings.eventDateCalendar.times.sortedWith(TicketsTimeComparator<Any>())

        lazyRow.items(
            count = screen.settings.eventDateCalendar.times.size,
            itemContent = {
                TicketsTimeItem(it, source, screen, selectedTime, selectedTickets, shouldShowDialog, tempSelectedTime, viewModel)
            }
        )

        lazyRow.item(content = ComposableSingletonsTicketsScreenKt.lambda_243285936)
    }
}
