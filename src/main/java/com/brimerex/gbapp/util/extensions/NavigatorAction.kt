/*
 * Sealed set of three navigation actions, each carrying the navigator it acts on: two hold a
 * BottomSheetNavigator and one holds a plain Navigator.
 */
package com.brimerex.gbapp.util.extensions

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

sealed class NavigatorAction {
    data class BottomSheetPop(val navigator: BottomSheetNavigator) : NavigatorAction()
    data class NavigatorPop(val navigator: Navigator) : NavigatorAction()
    data class Hide(val navigator: BottomSheetNavigator) : NavigatorAction()
}
