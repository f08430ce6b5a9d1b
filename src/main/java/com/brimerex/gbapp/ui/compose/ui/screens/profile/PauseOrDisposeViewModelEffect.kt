package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

// Notifies the view model when the screen is paused or leaves the composition
class PauseOrDisposeViewModelEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: ProfileScreenViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs both on pause and when the effect leaves composition, so `onPause()` may be called
     * without a real lifecycle pause.
     */
    override fun runPauseOrOnDisposeEffect() {
        with(scope) {
            viewModel.onPause()
        }
    }
}
