/*
 * Shows the connection toast when connectivity drops and, on reconnect, launches a job that hides
 * it after hideToastAfterDelay's one-second wait.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.extensions.execBackground
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private fun connectionChanged(
    scope: CoroutineScope,
    isConnected: Boolean,
    timer: Ref.ObjectRef<Job?>,
    isToastVisibleState: MutableState<Boolean>,
) {
    if (!isConnected) {
        isToastVisibleState.value = true
    } else {
        // Cancelling the previous job leaves only the newest hide timer pending.
        timer.element?.cancel()
        timer.element = scope.execBackground {
            hideToastAfterDelay(isToastVisibleState)
        }
    }
}
