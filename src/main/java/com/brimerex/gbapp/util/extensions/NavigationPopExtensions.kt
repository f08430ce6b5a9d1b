package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

/**
 * Pops the current screen using the navigators taken from the composition.
 */
@Composable
fun pop(isBottomSheet: Boolean = false) = pop(
    isBottomSheet = isBottomSheet,
    navigator = LocalNavigator.currentOrThrow,
    bottomSheetNavigator = LocalBottomSheetNavigator.current,
)

/**
 * Removes the current screen from the navigation stack by triggering the appropriate pop or hide action.
 */
fun pop(
    isBottomSheet: Boolean = false,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
) {
    calculateNavigatorAction(isBottomSheet, navigator, bottomSheetNavigator).doAction()
}

/**
 * Executes the action carried by the [NavigatorAction] for a bottom-sheet or navigator pop.
 */
fun NavigatorAction.doAction() {
    // Both pop cases call pop(), but on different navigators: the sheet's own stack versus the
    // main one.
    when (this) {
        is NavigatorAction.BottomSheetPop -> navigator.pop()
        is NavigatorAction.NavigatorPop -> navigator.pop()
        is NavigatorAction.Hide -> navigator.hide()
    }
}

/**
 * Determines the appropriate [NavigatorAction] for a pop operation, using [bottomSheetNavigator]
 * when [isBottomSheet] is true and the bottom sheet is currently visible.
 */
fun calculateNavigatorAction(
    isBottomSheet: Boolean = false,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
): NavigatorAction =
    when {
        // A bottom-sheet pop requested while the sheet is hidden falls back to popping the main
        // navigator instead of acting on the sheet.
        isBottomSheet && bottomSheetNavigator.isVisible -> {
            when {
                // When only the sheet's root screen is left, nothing can be popped, so the whole
                // sheet is hidden instead.
                bottomSheetNavigator.canPop -> NavigatorAction.BottomSheetPop(bottomSheetNavigator)
                else -> NavigatorAction.Hide(bottomSheetNavigator)
            }
        }

        else -> NavigatorAction.NavigatorPop(navigator)
    }
