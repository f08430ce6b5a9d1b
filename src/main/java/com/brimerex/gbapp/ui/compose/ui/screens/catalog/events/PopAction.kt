/*
 * Back-navigation callback that forwards the isBottomSheet flag, the screen navigator and the
 * bottom-sheet navigator unchanged to the shared pop helper.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class PopAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
