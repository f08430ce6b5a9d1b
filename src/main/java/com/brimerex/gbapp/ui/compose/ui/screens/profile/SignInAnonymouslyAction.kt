/*
 * Starts anonymous sign-in: it closes the dialog, turns on the loading flag, stores an onboarding
 * result tagged "anon" and passes it to the view model.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult

internal class SignInAnonymouslyAction(
    private val viewModel: ProfileScreenViewModel,
    private val shouldShowDialogDelegate: MutableState<Boolean>,
    private val isLoadingDelegate: MutableState<Boolean>,
    private val onboardingDataDelegate: MutableState<OnboardingResult?>,
) : () -> Unit {
    override fun invoke() {
        shouldShowDialogDelegate.value = false
        isLoadingDelegate.value = true
        // A null onboarding result falls back to a default OnboardingResult, so the view model
        // always receives a non-null value with authType "anon".
        val onboardingData = (onboardingDataDelegate.value ?: OnboardingResult()).copy(authType = "anon")
        onboardingDataDelegate.value = onboardingData
        viewModel.anonAuth(onboardingData)
    }
}
