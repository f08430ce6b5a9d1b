/*
 * Suspends for one second, then hides the toast by clearing its visibility flag.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideToastAfterDelay(
    isToastVisibleState: MutableState<Boolean>
) {
    // If the job is cancelled during the delay, the flag is left unchanged.
    delay(1_000)
    isToastVisibleState.value = false
}
