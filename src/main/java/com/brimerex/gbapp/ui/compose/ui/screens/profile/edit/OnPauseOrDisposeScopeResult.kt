/*
 * A resume-pause effect result whose pause or dispose step does nothing. It suits effects whose
 * resume step leaves nothing to undo.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class OnPauseOrDisposeScopeResult(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // Nothing to undo on pause or dispose.
    }
}
