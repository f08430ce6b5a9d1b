/*
 * Handles the back press on the auth input screen: it resets the view model's button state, then
 * leaves the screen through pop, which gets both navigators and the bottom-sheet flag to choose
 * how to close.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.util.extensions.pop

/**
 * Действие при нажатии на кнопку назад
 */
internal class DismissAction(
    private val viewModel: AuthViewModel,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dropButtonState()
        pop(
            isBottomSheet = isBottomSheet,
            navigator = navigator,
            bottomSheetNavigator = bottomSheetNavigator
        )
    }
}
