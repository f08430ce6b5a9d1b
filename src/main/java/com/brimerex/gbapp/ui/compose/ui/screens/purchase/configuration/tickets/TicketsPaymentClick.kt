/*
 * Click handler that opens the payment screen with the current event, the chosen time, the event
 * date and the selected tickets. It also passes along whether the screen is shown as a bottom
 * sheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.brimerex.gbapp.models.data.NestedEventDateCalendar
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.PaymentScreenSettings
import com.brimerex.gbapp.util.extensions.showPayment

/**
 * Holds the live state objects and reads them only when invoked, so each click sees the current
 * selection.
 */
internal class TicketsPaymentClick(
    private val configurationViewModel: PurchaseConfigurationViewModel,
    private val screen: TicketsScreen,
    private val selectedTickets: SnapshotStateMap<String, TicketsCounter>,
    private val selectedTimeState: MutableState<NestedEventDateCalendar?>,
) : () -> Unit {
    override fun invoke() {
        // If mainNavigator is null, the click does nothing. If no time is selected, the time
        // argument is null.
        configurationViewModel.mainNavigator?.showPayment(
            PaymentScreenSettings(
                screen.settings.event,
                selectedTimeState.value?.time,
                screen.settings.eventDateCalendar.date,
                selectedTickets.toMap(),
            ),
            screen.isBottomSheet
        )
    }
}
