/*
 * Models the Google Play in-app update lifecycle as a sealed set of states and adds two composable
 * draw extensions that render the given content in every branch. When the state holds a downloaded
 * update, drawing also calls completeUpdate on that update result inside a LaunchedEffect keyed on
 * the state.
 */
package com.brimerex.gbapp.inAppUpdate.google

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.google.android.play.core.ktx.AppUpdateResult

/**
 * State of the Google Play in-app update, built by rememberGoogleInAppUpdateState.
 * shouldPrompt: the update screen may be shown now (not dismissed within the prompt interval).
 */
sealed class InAppUpdateState {
    data object Loading : InAppUpdateState()
    data object NotAvailable : InAppUpdateState()
    /**
     * Optional and required updates carry the same fields, so callers tell them apart only by
     * type.
     */
    data class OptionalUpdate(val appUpdateResult: AppUpdateResult.Available, val shouldPrompt: Boolean) : InAppUpdateState()
    data class RequiredUpdate(val appUpdateResult: AppUpdateResult.Available, val shouldPrompt: Boolean) : InAppUpdateState()
    data class InProgressUpdate(val appUpdateResult: AppUpdateResult.InProgress) : InAppUpdateState()
    data class DownloadedUpdate(
        val appUpdateResult: AppUpdateResult.Downloaded,
        val isRequiredUpdate: Boolean,
        val onCompleteUpdate: suspend (appUpdateResult: AppUpdateResult.Downloaded) -> Unit,
    ) : InAppUpdateState()
    data class Error(val throwable: Throwable) : InAppUpdateState()
}

@Composable
internal fun GoogleDrawState.draw(
    content: @Composable () -> Unit,
) {
    when (this) {
        is GoogleDrawState.ShowContent -> {
            content()
        }

        is GoogleDrawState.ShowUpdate -> {
            // Keying the effect on the state means recompositions with an equal state do not call
            // completeUpdate again, while a new state value cancels and relaunches it.
            LaunchedEffect(this) { this@draw.appUpdateResult.completeUpdate() }
            content()
        }
    }
}

@Composable
fun InAppUpdateState.draw(
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    when (this) {
        is InAppUpdateState.DownloadedUpdate -> {
            // Because DownloadedUpdate is a data class, the key compares all three fields,
            // including the onCompleteUpdate lambda, so a new lambda instance restarts the effect.
            LaunchedEffect(this) { this@draw.appUpdateResult.completeUpdate() }
            content()
        }

        is InAppUpdateState.InProgressUpdate -> content()

        InAppUpdateState.Loading -> content()

        InAppUpdateState.NotAvailable -> content()

        is InAppUpdateState.OptionalUpdate -> content()

        is InAppUpdateState.RequiredUpdate -> content()

        is InAppUpdateState.Error -> content()
    }
}
