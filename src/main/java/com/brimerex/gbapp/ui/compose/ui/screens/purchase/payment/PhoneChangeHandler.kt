/*
 * Handles each edit of the phone field by storing the text after purePhone rather than as typed,
 * then setting the style value to 1 and clearing the error text.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.util.extensions.purePhone

internal class PhoneChangeHandler(
    private val phone: MutableState<String>,
    private val phoneStyle: MutableIntState,
    private val phoneErrorText: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        phone.value = value.purePhone()
        phoneStyle.intValue = 1
        phoneErrorText.value = null
    }

}
