package com.brimerex.gbapp.ui.compose.ui.screens.photo

import android.Manifest
import android.os.Build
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

/**
 * Counts the request as the screen's own action (the resume effect skips its re-check) and asks for
 * the media permissions of this Android version.
 */
internal fun askPermissions(
    requestPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    actionsCounter: MutableIntState,
) {
    actionsCounter.intValue += 1
    requestPermissions.launch(
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    )
}
