/*
 * Runs when a code request is submitted. It marks loading and clears the typed code, hint and
 * error, then drops the view model's OTP state. It then sends dataState's type, login, token and
 * force-SMS flag to one of two view model calls, chosen by the onboarding source.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.OtpResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult

internal class OtpSubmitAction(
    private val viewModel: AuthViewModel,
    private val onboarding: OnboardingResult,
    private val isLoadingState: MutableState<Boolean>,
    private val otpTextState: MutableState<String>,
    private val supportedTextState: MutableState<String>,
    private val isErrorState: MutableState<Boolean>,
    private val dataState: MutableState<OtpResult>,
) : () -> Unit {
    override fun invoke() {
        // Loading is only ever set true here; nothing in this class clears it.
        isLoadingState.value = true
        otpTextState.value = ""
        supportedTextState.value = ""
        isErrorState.value = false
        viewModel.dropOtpState()

        // Start source 3 requests a new code; every other source authorizes
        if (onboarding.from == Onboarding.FROM_EDIT_PROFILE) {
            viewModel.getCode(
                dataState.value.getType(),
                dataState.value.getLogin(),
                dataState.value.token,
                dataState.value.isForceSMS()
            )
            // Returning here keeps the edit-profile flow from also calling auth.
            return
        }
        viewModel.auth(
            dataState.value.getType(),
            dataState.value.getLogin(),
            dataState.value.token,
            dataState.value.isForceSMS()
        )
    }
}
