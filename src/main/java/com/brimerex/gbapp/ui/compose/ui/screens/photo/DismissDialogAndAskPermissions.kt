/*
 * Closes the dialog, then calls askPermissions, which bumps the shared actions counter and
 * requests the media permissions for the running Android version.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Dismisses the [shouldShowDialog] state and asks the user for permissions. */
class DismissDialogAndAskPermissions(
    private val requestPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val shouldShowDialog: MutableState<Boolean>,
    private val actionsCounter: MutableIntState,
) : () -> Unit {

    override fun invoke() {
        // The flag is cleared whatever the user later answers to the request.
        shouldShowDialog.value = false
        askPermissions(requestPermissions, actionsCounter)
    }
}
