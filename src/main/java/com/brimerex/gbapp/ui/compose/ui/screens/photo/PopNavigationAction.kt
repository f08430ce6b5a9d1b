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
        // The Boolean is the receiver of the pop extension, and both navigators are passed so the
        // extension can use either one.
        isBottomSheet.pop(
            navigator,
            bottomSheetNavigator,
        )
    }
}
