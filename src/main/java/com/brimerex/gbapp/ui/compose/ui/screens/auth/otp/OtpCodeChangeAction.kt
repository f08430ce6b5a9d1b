/*
 * Handles every change of the OTP input by storing the typed text, then branches on whether the
 * code is complete. While it is incomplete, it clears the view model's OTP state and error flag
 * and refreshes the remaining-attempts hint. Once it is complete, it sends the text to the view
 * model along with the phone number and email held in dataState.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.OtpResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult

internal class OtpCodeChangeAction(
    private val viewModel: AuthViewModel,
    private val onboarding: OnboardingResult,
    private val otpTextState: MutableState<String>,
    private val isErrorState: MutableState<Boolean>,
    private val attemptLeftCountState: MutableIntState,
    private val supportedTextState: MutableState<String>,
    private val dataState: MutableState<OtpResult>,
) : (String, Boolean) -> Unit {
    override fun invoke(value: String, isComplete: Boolean) {
        // Stored first, so the complete branch sends the newest text when it reads it back from
        // otpTextState.
        otpTextState.value = value
        if (!isComplete) {
            viewModel.dropOtpState()
            isErrorState.value = false
            // With zero attempts left, the hint keeps its last text. With 2 left, the plurals
            // entry for quantity 2 is chosen and is also formatted with 2.
            if (attemptLeftCountState.intValue > 0) {
                supportedTextState.value =
                    App.context.resources.getQuantityString(
                        R.plurals.attempts_count,
                        attemptLeftCountState.intValue,
                        attemptLeftCountState.intValue
                    )
            }
        } else {
            // Start source 3 verifies the code; every other source checks it
            if (onboarding.from == Onboarding.FROM_EDIT_PROFILE) {
                viewModel.verifyCode(
                    dataState.value.phone_number,
                    dataState.value.email,
                    otpTextState.value
                )
            } else {
                viewModel.checkCode(
                    dataState.value.phone_number,
                    dataState.value.email,
                    otpTextState.value
                )
            }
        }
    }
}
