/*
 * Handles the reservation result that carries status code 200. It hides the loader, sends a
 * booking or request analytics event based on the view model's type, and opens the success screen
 * with the current email. The loader flag and email state are shared with the calling screen.
 * Results with any other code, or with no value, stop once the loader is hidden.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.runtime.MutableState

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.managers.AppMetricaManager
import com.brimerex.gbapp.models.data.ReservationsResponse
import com.brimerex.gbapp.models.data.ReservationsResponse_200
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success.SuccessScreenSettings
import com.brimerex.gbapp.util.extensions.showSuccessPayment
import com.brimerex.gbapp.utils.dataHolder.ResultState

internal class PaymentSuccessHandler(
    private val isLoaderVisible: MutableState<Boolean>,
    private val model: PaymentScreenViewModel,
    private val settings: PaymentScreenSettings,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val appMetrics: Lazy<AppMetricaManager>,
    private val email: MutableState<String>
) {
    operator fun invoke(state: ResultState<ReservationsResponse>) {
        // This runs before the code check, so the loader is hidden for every result, including
        // null values and codes other than 200.
        isLoaderVisible.value = false

        (state.value)
            ?.takeIf { it.code == 200 }
            ?.response
            ?.let { it as ReservationsResponse_200 }
            ?.let {
                // Only the reservation types send an analytics event. Any other type still
                // navigates to the success screen without one.
                when (model.type) {
                    EVENT_FULL_TYPE_RESERVATION -> {
                        // The lazy manager is first resolved here, so results whose type sends no
                        // event never touch it.
                        appMetrics.value.sendActionDoneBook(settings.event.id)
                    }
                    EVENT_FULL_TYPE_RESERVATION_SHORTENED -> {
                        appMetrics.value.sendActionDoneRequest(settings.event.id)
                    }
                }

                navigator.showSuccessPayment(
                    SuccessScreenSettings(model.type, email.value),
                    isBottomSheet
                )
            }
    }
}
