/*
 * Sends the current text to the view model for checking and then shows the button loader.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.runtime.MutableState

class PromoCodeSubmit(
    private val promoCode: MutableState<String?>,
    private val promoCodeViewModel: PromoCodeViewModel,
    private val isButtonLoaderVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null text does nothing, so the loader never appears without a request being started.
        promoCode.value?.let {
            promoCodeViewModel.checkPromoCode(it)
            isButtonLoaderVisible.value = true
        }
    }
}
