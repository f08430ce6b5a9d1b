package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Type
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.util.extensions.showInputScreen

internal class ShowPhoneInputAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val onboardingData: MutableState<OnboardingResult>
) : () -> Unit {
    override fun invoke() {
        // onboardingData.value is read when clicked, so the latest result is passed, possibly
        // null. Differs from ShowEmailInputAction only by the input type.
        navigator.showInputScreen(
            onboardingData.value,
            Type.PHONE,
            isBottomSheet
        )
    }
}
