package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableIntState

/** Asks the user for permissions. */
class AskPermissionsAction(
    private val requestPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val actionsCounter: MutableIntState,
) : () -> Unit {

    override fun invoke() {
        // This is the same call DismissDialogAndAskPermissions makes, but without hiding a dialog
        // first.
        askPermissions(requestPermissions, actionsCounter)
    }
}
