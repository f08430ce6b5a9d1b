/*
 * Result of a promo check: the code and whether it was accepted, empty and false by default.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

data class PromoState(
    val code: String? = null,
    val isCorrect: Boolean = false
)
