/*
 * Models what the update UI draws: the normal content, or a prompt holding a downloaded update,
 * whether it is required, and a suspend callback that completes it.
 */
package com.brimerex.gbapp.inAppUpdate.google

import androidx.compose.runtime.Stable
import com.google.android.play.core.ktx.AppUpdateResult

//region DrawState
@Stable
internal sealed class GoogleDrawState {
    data object ShowContent : GoogleDrawState()

    data class ShowUpdate(
        val appUpdateResult: AppUpdateResult.Downloaded,
        val isRequiredUpdate: Boolean,
        val onCompleteUpdate: suspend (appUpdateResult: AppUpdateResult.Downloaded) -> Unit,
    ) : GoogleDrawState()
}

/**
 * Carries the downloaded state's result, required flag and completion callback into a ShowUpdate.
 */
internal fun InAppUpdateState.DownloadedUpdate.toDrawState() =
    GoogleDrawState.ShowUpdate(appUpdateResult, isRequiredUpdate, onCompleteUpdate)

//endregion
