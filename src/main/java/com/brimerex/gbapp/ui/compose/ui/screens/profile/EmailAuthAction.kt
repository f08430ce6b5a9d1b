/*
 * Starts email sign-in: it tags the shared onboarding result with the email auth type, then opens
 * the input screen in email mode through the navigator.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Type
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.util.extensions.showInputScreen

internal class EmailAuthAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val onboardingDataDelegate: MutableState<OnboardingResult>,
) : () -> Unit {
    override fun invoke() {
        // The copy is written back first so the input screen below receives the updated value, and
        // other readers of the state see it too.
        onboardingDataDelegate.value =
            onboardingDataDelegate.value.copy(authType = "email")
        // isBottomSheet is passed through unchanged to choose how the screen is presented.
        navigator.showInputScreen(
            onboardingDataDelegate.value,
            Type.EMAIL,
            isBottomSheet,
        )
    }
}
