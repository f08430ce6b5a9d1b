package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class PopNavigationAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    /**
     * Delegates to pop with both navigators, passing isBottomSheet through unchanged.
     */
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
