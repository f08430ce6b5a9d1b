/*
 * Writes each edited text into the shared promo code state, so a null value becomes the typed
 * text.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.runtime.MutableState

class PromoCodeTextChange(private val promoCode: MutableState<String?>) : (String) -> Unit {
    override fun invoke(text: String) {
        promoCode.value = text
    }
}
