/*
 * Back-click handler that picks the navigation step from the notification permission. A granted
 * permission calls popCitySelect on the navigator, while a denied permission, or a missing
 * permission state, calls pop with both navigators.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.popCitySelect

class PermissionBackAction(
    private val notificationPermissionState: PermissionState?,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit {
    override fun invoke() {
        when (notificationPermissionState?.status?.isGranted) {
            true -> navigator.popCitySelect(isBottomSheet)
            // A null permission state makes the safe-call chain yield null, so it takes the same
            // branch as a denied permission.
            false, null -> {
                pop(isBottomSheet, navigator, bottomSheetNavigator)
            }
        }
    }
}
