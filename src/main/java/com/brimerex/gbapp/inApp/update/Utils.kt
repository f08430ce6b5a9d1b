/*
 * Chooses what to compose from the Google Play update state. A required update with no pending
 * prompt finishes the activity, and a downloaded update is completed. Errors show errorContent,
 * while optional or absent updates show content.
 */
package com.brimerex.gbapp.inApp.update

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.brimerex.gbapp.inAppUpdate.google.InAppUpdateState
import com.brimerex.gbapp.inAppUpdate.google.rememberGoogleInAppUpdateState
import kotlinx.coroutines.launch

@Composable
fun UpdateWithGP(
    errorContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    when (val state = rememberGoogleInAppUpdateState(
        autoTriggerRequiredUpdates = true
    )) {
        is InAppUpdateState.RequiredUpdate ->
            if (!state.shouldPrompt) {
                val activity = LocalActivity.current
                // Keyed on state, so finish runs once for each required-update state rather than
                // on every recomposition.
                LaunchedEffect(state) { activity?.finish() }
            }

        // Loading and in-progress states compose nothing.
        InAppUpdateState.Loading -> {}
        is InAppUpdateState.InProgressUpdate -> {}
        is InAppUpdateState.DownloadedUpdate -> LaunchedEffect(state) {
            launch { state.onCompleteUpdate(state.appUpdateResult) }
        }

        is InAppUpdateState.OptionalUpdate -> content()
        is InAppUpdateState.Error -> errorContent()
        InAppUpdateState.NotAvailable -> content()
    }
}
