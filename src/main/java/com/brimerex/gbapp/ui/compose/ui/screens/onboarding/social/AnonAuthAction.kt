/*
 * Click handler for the anonymous option: it disables both buttons, shows loading, sets the
 * onboarding result's second component to "anon" and passes it to the view model's anonymous auth.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult

internal class AnonAuthAction(
    private val viewModel: SocialScreenViewModel,
    private val isLaterButtonEnableDelegate: MutableState<Boolean>,
    private val isSocialButtonEnableDelegate: MutableState<Boolean>,
    private val isLoadingDelegate: MutableState<Boolean>,
    private val onboardingResultDelegate: MutableState<OnboardingResult>
): () -> Unit {
    override fun invoke() {
        // Both buttons stay disabled until SocialLifecycleStopResult turns them back on.
        isLaterButtonEnableDelegate.value = false
        isSocialButtonEnableDelegate.value = false
        isLoadingDelegate.value = true
        val current = onboardingResultDelegate.value
        // Only the second component is replaced; the others keep their current values
        onboardingResultDelegate.value = current.copy(current.component1(), "anon")
        // The state is read back, so the call gets the copy that was just stored.
        viewModel.anonAuth(onboardingResultDelegate.value)
    }
}
