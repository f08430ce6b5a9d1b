/*
 * Wraps the pop extension helper as a no-argument callback. It forwards the bottom-sheet flag and
 * both navigators captured at construction, so callers pass no navigation references.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.util.extensions.pop

internal class OtpPopAction(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    override fun invoke() {
        pop(isBottomSheet, navigator, bottomSheetNavigator)
    }
}
