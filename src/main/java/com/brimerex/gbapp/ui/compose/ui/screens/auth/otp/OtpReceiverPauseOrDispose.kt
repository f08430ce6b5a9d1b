/*
 * Unregisters the SMS receiver from the activity whenever the lifecycle effect pauses or is
 * disposed, ignoring the case where it was never registered.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import android.app.Activity
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class OtpReceiverPauseOrDispose(
    private val scope: LifecycleResumePauseEffectScope,
    private val activity: Activity,
    private val otpReceiver: SmsRetrievedReceiver
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Both pause and dispose can call this, so a second call for the same receiver ends in the
     * catch.
     */
    override fun runPauseOrOnDisposeEffect() {
        try {
            activity.unregisterReceiver(otpReceiver)
        } catch (_: IllegalArgumentException) {
            // Receiver was not registered
        }
    }
}
