/*
 * Works out whether the download indicator shows from the download percentage, overwriting the
 * visibility flag on each call.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal fun updateDownloadingVisibility(
    downloadingPercentState: MutableFloatState,
    downloadingVisibleState: MutableState<Boolean>,
) {
    // Only strictly positive progress shows it: 0f gives false, and 0.01f gives true.
    val shouldShowDownloading = downloadingPercentState.floatValue > 0f
    downloadingVisibleState.value = shouldShowDownloading
}
