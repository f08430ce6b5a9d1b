/*
 * Provides an email-entry field as a Modifier extension: the receiver becomes the field's
 * modifier. The rest configures CustomInput in String mode with an email keyboard, autocorrect
 * off, 12dp rounded corners and 12dp/15dp padding. Because supportedText is a non-null String, the
 * supporting row is always drawn, even when the string is empty.
 */
package com.brimerex.gbapp.ui.components.input

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.EnterEmail(
    value: String,
    hint: String,
    @CustomInput.Style supportedTextStyle : Int,
    supportedText : String,
    onValueChange: (String) -> Unit
) {

    CustomInputBuilder()
        .setModifier(this)
        .setMaxLines(1)
        .setValue(value = value)
        .setHint(hint = hint)
        .setOnValueChange(callback = onValueChange)
        .setContentPadding(contentPadding = PaddingValues(start = 12.dp, top = 15.dp, end = 12.dp, bottom = 15.dp))
        .setCornerRadius(cornerRadius = 12.dp)
        .setKeyboardOptions(
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email
            )
        )
        .setSupportedTextStyle(supportedTextStyle)
        .setSupportingText(supportedText)
        .build()
}
