/*
 * Handles each edit of the name and surname field by storing the text as typed, setting its style
 * value to 1 and clearing its error text.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class NameAndSurnameChangeHandler(
    private val nameAndSurname: MutableState<String>,
    private val nameAndSurnameStyle: MutableIntState,
    private val nameAndSurnameErrorText: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        nameAndSurname.value = value
        nameAndSurnameStyle.intValue = 1
        nameAndSurnameErrorText.value = null
    }

}
