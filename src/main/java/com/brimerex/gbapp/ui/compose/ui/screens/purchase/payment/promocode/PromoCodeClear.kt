/*
 * Resets the view model to an empty PromoState, then sets the local promo code text to null.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.runtime.MutableState

class PromoCodeClear(
    private val promoCodeViewModel: PromoCodeViewModel,
    private val promoCode: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        promoCodeViewModel.updatePromoCode()
        promoCode.value = null
    }
}
