/*
 * Stop-or-dispose result for a lifecycle start/stop effect. It turns the later and social buttons
 * back on when the screen stops or leaves composition, which undoes the disabling done in
 * AnonAuthAction.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

class SocialLifecycleStopResult(
  private val scope: LifecycleStartStopEffectScope,
  private val isLaterButtonEnableDelegate: MutableState<Boolean>,
  private val isSocialButtonEnableDelegate: MutableState<Boolean>
): LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        isLaterButtonEnableDelegate.value = true
        isSocialButtonEnableDelegate.value = true
    }
}
