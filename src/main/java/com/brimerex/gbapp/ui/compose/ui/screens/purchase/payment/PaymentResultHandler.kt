/*
 * Turns a reservation result with status code 201 into an in-app payment page. A 201 response with
 * a payment URL stores its parsed cost in the shared amount state. It then opens a web screen that
 * watches for success and fail URL patterns, taken from the response or from string resources when
 * the response has none. A 201 response without a URL goes to the general error path with the
 * loader flag. Any other code or an empty result does nothing here.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import android.content.Context

import androidx.compose.runtime.MutableState

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.ReservationsResponse
import com.brimerex.gbapp.models.data.ReservationsResponse_201
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.compose.ui.web.WebViewScreenSettings
import com.brimerex.gbapp.util.extensions.showWebScreen
import com.brimerex.gbapp.utils.dataHolder.ResultState

internal class PaymentResultHandler(
    private val navigator:        Navigator,
    private val context:          Context,
    private val isBottomSheet:    Boolean,
    private val amountRubles:     MutableState<Double?>,
    private val isLoaderVisible:  MutableState<Boolean>
) {
    operator fun invoke(state: ResultState<ReservationsResponse>) {
        state.value
            ?.takeIf { it.code == 201 }
            ?.response
            ?.let { it as ReservationsResponse_201 }
            ?.let { response ->
                val paymentUrl = response.payment_url
                if (paymentUrl != null) {
                    // A cost of "1500.50" becomes 1500.5, and a cost that does not parse as a
                    // number stores 0.0.
                    amountRubles.value = response.cost.toDoubleOrNull() ?: 0.0

                    val screenTitle = R.string.payment.getString(App.context)
                    // The success and fail URLs are compiled as regular expressions, so characters
                    // such as ? or . in them act as pattern syntax.
                    navigator.showWebScreen(
                        WebViewScreenSettings(
                            screenTitle,
                            CustomWebViewBuilder()
                                .setUrl(paymentUrl)
                                .setSuccessUrlPattern(
                                    Regex(response.success_url ?: R.string.t_bank_success_url.getString(context))
                                )
                                .setFailUrlPattern(
                                    Regex(response.fail_url ?: R.string.t_bank_fail_url.getString(context))
                                ),

                            "t_bank_web_payment"
                        ),
                        isBottomSheet,
                    )
                } else {
                    // URL для оплаты не найден
                    showGeneralError(isLoaderVisible)
                }
            }
    }
}
