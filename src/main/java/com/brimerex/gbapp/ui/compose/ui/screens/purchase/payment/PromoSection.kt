/*
 * Renders the payment summary, then a promo-code cell, inside one lazy list item. The cell shows
 * the code only while PromoState marks it correct. Tapping it opens the promo-code screen with the
 * current code passed in its settings.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.configurable.CellEditData
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoState
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.showPromoCode

/**
 * The payment summary with the price calculation, then the promo-code row: it opens the promo-code
 * screen, whose applied code comes back to this screen through PromoCodeViewModel's PromoState.
 */
@Composable
internal fun LazyItemScope.PromoSection(
    colors: Colors.AppColors,
    settings: PaymentScreenSettings,
    viewModel: PaymentScreenViewModel,
    promoCodeStatus: State<PromoState>,
    promoCodePrice: MutableState<Double?>,
    serviceFee: MutableState<Double?>,
    ticketsPrice: MutableState<Double?>,
) {
    // The price states are passed on unchanged, so the summary and the cell below read the same
    // PromoState.
    PaymentScreenItemContent(colors, settings, viewModel, promoCodeStatus, promoCodePrice, serviceFee, ticketsPrice)
    // currentOrThrow fails if no Voyager navigator is provided above this item.
    val navigator = LocalNavigator.currentOrThrow
    // value stays null unless isCorrect is true. For example, a rejected code is not displayed,
    // yet the click still hands it to the promo screen, reading the state at tap time rather than
    // at composition.
    CellEditData(
        modifier = Modifier.fillMaxWidth(),
        isSkeleton = false,
        isNeedDivider = false,
        hint = stringResource(R.string.promocode),
        value = promoCodeStatus.value.code?.takeIf { promoCodeStatus.value.isCorrect },
        onClick = { navigator.showPromoCode(PromoCodeScreenSettings(promoCodeStatus.value.code), false) },
    )
}
