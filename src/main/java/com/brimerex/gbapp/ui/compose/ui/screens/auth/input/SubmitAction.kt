/*
 * Sends the entered login when the button is pressed: it raises the loading flag, then asks the
 * view model for a code when onboarding came from profile editing, or runs authorization
 * otherwise, passing the type and the captcha token.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.web.Result

/**
 * Запрос кода или авторизация по введённому логину
 */
internal class SubmitAction(
    private val viewModel: AuthViewModel,
    private val type: Int,
    private val isLoadingState: MutableState<Boolean>,
    private val onboardingResultState: MutableState<OnboardingResult>,
    private val textState: MutableState<String>,
    private val captchaResultState: State<Result?>
) : Function0<Unit> {
    override fun invoke() {
        isLoadingState.value = true
        // Any origin other than FROM_EDIT_PROFILE, including an unset or unknown one, falls
        // through to authorization.
        when (onboardingResultState.value.from) {
            Onboarding.FROM_EDIT_PROFILE -> {
                viewModel.getCode(
                    type = type,
                    login = textState.value,
                    token = (captchaResultState.value as Result.SuccessCaptcha?)?.token,
                )
            }
            else -> {
                /** Авторизация */
                viewModel.auth(
                    type = type,
                    login = textState.value,
                    token = (captchaResultState.value as Result.SuccessCaptcha?)?.token,
                )
            }
        }
    }
}
