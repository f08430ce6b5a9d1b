/*
 * Handles a purchase click for the event currently held in eventState, and does nothing when that
 * value is null. Otherwise it opens either the payment screen or the purchase configuration
 * screen, shown as a bottom sheet or not according to isBottomSheet. It then records the click in
 * app metrics.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfiguration
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.PaymentScreenSettings
import com.brimerex.gbapp.util.extensions.appMetrics
import com.brimerex.gbapp.util.extensions.getFullEventType
import com.brimerex.gbapp.util.extensions.showConfiguration
import com.brimerex.gbapp.util.extensions.showPayment

internal class PurchaseClickAction(
    private val eventState: State<EventFull?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) : () -> Unit {

    override fun invoke() {
        eventState.value?.let {
            it.getFullEventType().let { eventType ->
                when (eventType) {
                    // Only full event type 2 goes straight to payment, with both extra payment
                    // settings null. Every other value, including unexpected ones, falls to the
                    // configuration screen.
                    2 ->
                        navigator.showPayment(
                            settings = PaymentScreenSettings(it, null, null),
                            isBottomSheet = isBottomSheet
                        )
                    else ->
                        navigator.showConfiguration(
                            settings = PurchaseConfiguration(it),
                            isBottomSheet = isBottomSheet
                        )
                }
                // Metrics are sent after either navigation call, with the same type value used for
                // routing and the event's id.
                appMetrics().sendPurchaseActionClick(
                    type = eventType,
                    eventId = it.id
                )
            }
        }
    }
}
