/*
 * Renders one time chip in a lazy list and handles its selection. The chip shows the entry's time
 * and minimal price, and it is marked selected when it equals the selected time. Clicking a
 * different time selects it at once and tells the view model. If tickets were already picked, it
 * instead parks the time in tempSelectedTimeState and raises the dialog flag for confirmation.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.NestedEventDateCalendar
import com.brimerex.gbapp.ui.components.chips.time.TimeAndPriceChipsBuilder
import com.brimerex.gbapp.util.extensions.calculateTicketsCount
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.formatPrice

@Composable
internal fun LazyItemScope.TicketsTimeItem(
    index: Int,
    times: List<NestedEventDateCalendar>,
    screen: TicketsScreen,
    selectedTimeState: MutableState<NestedEventDateCalendar?>,
    selectedTickets: SnapshotStateMap<String, TicketsCounter>,
    shouldShowDialogState: MutableState<Boolean>,
    tempSelectedTimeState: MutableState<NestedEventDateCalendar?>,
    viewModel: TicketsScreenViewModel
) {
    // An index past the end gives a null time, so the chip has no price and its clicks are
    // ignored.
    val time = times.getOrNull(index)
    // min_price is text, so a missing or unparseable value leaves the chip without a price. For
    // example, "12.5" gives 12.5, while "0" is dropped below.
    val price = time?.min_price?.toDoubleOrNull()

    // A zero minimal price is not shown on the chip.
    val priceFormatted = price?.takeIf { it != 0.0 }?.let {
        String.format(
            R.string.new_price.getString(App.context),
            it.formatPrice(screen.settings.event.price_currency)
        )
    }?.decapitalize(currentLocale())

    TimeAndPriceChipsBuilder()
        .setTime(time.printTime())
        .setStartPrice(priceFormatted)
        .setIsAvailable(true)
        .setIsSelected(time == selectedTimeState.value)
        .setOnClickListener {
            // Clicking the already selected time does nothing.
            time?.takeIf { it != selectedTimeState.value }?.let { calendar ->
                val ticketsCount = selectedTickets.toMap().calculateTicketsCount()
                // Changing the time with tickets already chosen needs a confirmation first.
                if (ticketsCount > 0) {
                    shouldShowDialogState.value = true
                    tempSelectedTimeState.value = calendar
                } else {
                    selectedTimeState.value = calendar
                    viewModel.timeSelected(calendar.time)
                }
            }
        }
        .build()
}
