/*
 * Back action that hands the bottom-sheet flag and both navigators to pop, so one callback serves
 * either presentation.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

class PlaceBackAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
