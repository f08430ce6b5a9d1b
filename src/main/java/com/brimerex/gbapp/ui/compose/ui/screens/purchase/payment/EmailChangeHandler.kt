/*
 * Handles each edit of the email field by storing the new text, setting the field's style value to
 * 1 and clearing any error text.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EmailChangeHandler(
    private val email: MutableState<String>,
    private val emailStyle: MutableIntState,
    private val emailErrorText: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        email.value = value
        emailStyle.intValue = 1
        emailErrorText.value = null
    }

}
