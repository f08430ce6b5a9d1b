package com.brimerex.gbapp.ui.compose.ui.screens.photo

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

/** Pops the current destination out of the navigation back stack. */
class PopNavigationAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {

    override fun invoke() {
        // Both navigators are passed; isBottomSheet picks the one that pops.
        pop(
            isBottomSheet,
            navigator,
            bottomSheetNavigator,
        )
    }
}
