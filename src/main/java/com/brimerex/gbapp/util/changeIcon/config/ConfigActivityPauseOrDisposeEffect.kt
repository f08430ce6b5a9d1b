/*
 * Lifecycle effect result that signals the activity's managersHolder to go to background when the
 * screen pauses or the effect leaves composition.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class ConfigActivityPauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val activity: ConfigActivity,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        activity.managersHolder.onBackground()
    }

}
