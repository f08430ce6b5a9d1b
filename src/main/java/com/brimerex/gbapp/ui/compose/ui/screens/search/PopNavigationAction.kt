/*
 * Packages a pop call as a no-argument callback, handing the bottom-sheet flag and both navigators
 * to the pop helper.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class PopNavigationAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
