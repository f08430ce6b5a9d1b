/*
 * Back-navigation handler that hands its isBottomSheet flag and both navigators to the shared pop
 * helper when invoked.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class PopAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    override operator fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
