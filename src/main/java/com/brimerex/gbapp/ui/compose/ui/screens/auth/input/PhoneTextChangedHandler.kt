/*
 * Reacts to each change of the phone input, which arrives already split into country code, number,
 * filled pattern and a validity flag. It keeps the raw concatenated login in textState and the
 * formatted pattern in a separate state for display.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R

internal class PhoneTextChangedHandler(
    private val viewModel: AuthViewModel,
    private val buttonTitleState: MutableState<String>,
    private val isEnabledState: MutableState<Boolean>,
    private val supportedTextStyleState: MutableIntState,
    private val textState: MutableState<String>,
    private val formattedPhoneNumberState: MutableState<String>
) : Function4<String, String, String, Boolean, Unit> {
    override fun invoke(phoneCountryCode: String, phoneNumber: String, filledPhonePattern: String, isPhoneValid: Boolean) {
            // Typing back the last login, when valid, only restarts the timer and leaves the
            // button title and enabled state as they were; for example code "+1" and number
            // "5550100" are compared as "+15550100".
            if (isPhoneValid && phoneCountryCode + phoneNumber == viewModel.lastLogin) {
                viewModel.startTimer()
            } else {
                viewModel.stopTimer()
                buttonTitleState.value = App.context.getString(R.string.get_code)
                isEnabledState.value = isPhoneValid
            }
            // 2 - ошибка, 1 - обычный стиль подсказки
            supportedTextStyleState.intValue = if (!isPhoneValid) 2 else 1
            textState.value = phoneCountryCode + phoneNumber
            formattedPhoneNumberState.value = filledPhonePattern
        }
}
