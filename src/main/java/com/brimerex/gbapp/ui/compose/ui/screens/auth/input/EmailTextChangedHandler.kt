/*
 * Reacts to each edit of the email field: it stores the text in the shared state, enables the
 * button only when the address passes validation and switches the hint between error and normal
 * style.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.isValidEmail

internal class EmailTextChangedHandler(
    private val viewModel: AuthViewModel,
    private val buttonTitleState: MutableState<String>,
    private val textState: MutableState<String>,
    private val isEnabledState: MutableState<Boolean>,
    private val supportedTextStyleState: MutableIntState
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        buttonTitleState.value = App.context.getString(R.string.get_code)

        // The timer is stopped on every edit and restarted only when the text equals the last
        // login, so typing back that address resumes it, while the button title is reset to the
        // get-code text either way.
        viewModel.stopTimer()
        if (value == viewModel.lastLogin) {
            viewModel.startTimer()
        }
        textState.value = value
        isEnabledState.value = textState.value.isValidEmail()
        // 2 - ошибка, 1 - обычный стиль подсказки
        supportedTextStyleState.intValue = if (!isEnabledState.value) 2 else 1
    }
}
