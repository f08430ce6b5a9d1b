/*
 * Dials the view model's phone link, then clears two caller-owned states so the phone button
 * loader and the contacts sheet both close.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState

import com.brimerex.gbapp.util.extensions.callPhone

import kotlinx.coroutines.CoroutineScope

// Calls the support phone, then hides the button loader and the contacts sheet
class ProfileCallPhoneAction(
    private val viewModel: ProfileScreenViewModel,
    private val isPhoneButtonLoaderVisibleDelegate: MutableState<Boolean>,
    private val showContactsBottomSheetDelegate: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.phoneLink.callPhone()
        // Both flags are cleared only after callPhone returns, so if it throws, the loader and the
        // sheet stay visible.
        isPhoneButtonLoaderVisibleDelegate.value = false
        showContactsBottomSheetDelegate.value = false
    }
}
