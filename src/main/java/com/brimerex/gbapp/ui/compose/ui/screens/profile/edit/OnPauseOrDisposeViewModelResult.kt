/*
 * A resume-pause effect result that calls onPause on the profile editing view model when the
 * lifecycle pauses or the effect is disposed.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class OnPauseOrDisposeViewModelResult(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: EditProfileScreenViewModel
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.onPause()
    }
}
