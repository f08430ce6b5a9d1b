/*
 * Click callback that, on each invocation, forwards the stored isBottomSheet flag and both
 * navigators to the shared pop helper; the values are fixed when the object is built.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class PopAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
