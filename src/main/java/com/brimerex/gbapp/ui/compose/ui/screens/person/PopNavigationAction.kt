/*
 * Back-navigation callback that forwards the bottom-sheet flag, the screen navigator and the
 * bottom-sheet navigator to the shared pop helper each time it is invoked.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.util.extensions.pop

internal class PopNavigationAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
