/*
 * Function object that forwards the bottom-sheet flag and both navigators to the pop extension. It
 * can be passed anywhere a no-argument callback is expected.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class ApiScreenPopAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
