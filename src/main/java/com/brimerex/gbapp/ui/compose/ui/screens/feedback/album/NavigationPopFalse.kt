/*
 * Gives a no-argument callback that calls pop with false and the stored navigators.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.util.extensions.pop

internal class NavigationPopFalse(
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : Function0<Unit> {
    /**
     * The false flag is the only difference from NavigationPopTrue.
     */
    override fun invoke() {
        pop(false, navigator, bottomSheetNavigator)
    }
}
