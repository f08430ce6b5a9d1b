/*
 * Wraps a back-navigation step as a no-argument function that can be stored and passed as a
 * callback, forwarding the bottom-sheet flag and both navigators to the shared pop extension.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class PaymentPopAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    override fun invoke() {
        pop(
            isBottomSheet,
            navigator,
            bottomSheetNavigator
        )
    }
}
