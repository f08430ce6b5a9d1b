/*
 * Parcelable holder of an optional promo code, so it can travel in a Bundle.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeScreenSettings(
    val promoCode: String?
) : Parcelable
