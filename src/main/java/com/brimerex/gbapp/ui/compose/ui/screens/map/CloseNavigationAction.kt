/*
 * Click handler for the map screen's close button: each invoke passes the captured bottom-sheet
 * flag and both navigators to the shared pop helper.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class CloseNavigationAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
