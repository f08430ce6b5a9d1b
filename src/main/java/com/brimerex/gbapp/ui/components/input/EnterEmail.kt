package com.brimerex.gbapp.ui.components.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * Single-line e-mail field with a hint and supporting text; each edit goes to onValueChanged.
 */
@Composable
fun EnterEmail(
    modifier: Modifier = Modifier,
    value: String,
    placeHolder: String,
    @CustomInput.Style supportedTextStyle: Int = CustomInput.DEFAULT,
    supportedText: String? = null,
    onValueChanged: (String) -> Unit,
) {
    CustomInputBuilder()
        .setModifier(modifier)
        .setValue(value)
        .setOnValueChange(onValueChanged)
        .setHint(placeHolder)
        .setSupportedTextStyle(supportedTextStyle)
        .setSupportingText(supportedText)
        .setKeyboardOptions(KeyboardOptions(keyboardType = KeyboardType.Email))
        .build()
}
