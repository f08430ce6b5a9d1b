package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/** Counts each pause or dispose of the screen as one more action. */
class PauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val actionsCounter: MutableIntState,
) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        // This runs on every pause and on disposal, so each of those events raises the counter by
        // exactly one.
        actionsCounter.intValue++
    }
}
