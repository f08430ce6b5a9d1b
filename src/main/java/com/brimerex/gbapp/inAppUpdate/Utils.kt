package com.brimerex.gbapp.inAppUpdate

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
    val inAppUpdateState = rememberGoogleInAppUpdateState(
        allowInAppIfUpdateIsInProgress = true,
        requestIfStale = true,
    )

    when (inAppUpdateState) {
        InAppUpdateState.Loading -> {}
        InAppUpdateState.NotAvailable -> content()
        is InAppUpdateState.OptionalUpdate -> content()
        is InAppUpdateState.RequiredUpdate -> {
            // A required update that will not be prompted closes the activity instead of showing
            // content, one that may be prompted starts the immediate update flow; keyed on the
            // state, each runs once per state value.
            val activity = LocalActivity.current
            if (!inAppUpdateState.shouldPrompt) {
                LaunchedEffect(inAppUpdateState) {
                    activity?.finish()
                }
            } else {
                LaunchedEffect(inAppUpdateState) {
                    activity?.let { inAppUpdateState.appUpdateResult.startImmediateUpdate(it, 0) }
                }
            }
        }
        is InAppUpdateState.InProgressUpdate -> {}
        is InAppUpdateState.DownloadedUpdate -> {
            // Keyed on the state so completion starts once per downloaded state, not on every
            // recomposition.
            LaunchedEffect(inAppUpdateState) {
                launch { inAppUpdateState.onCompleteUpdate(inAppUpdateState.appUpdateResult) }
            }
        }
        is InAppUpdateState.Error -> errorContent()
    }

}
