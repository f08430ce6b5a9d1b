package com.brimerex.gbapp.ui.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Single-line e-mail field with a hint and supporting text; each edit goes to onValueChanged.
 */
@Composable
fun EnterEmail(
    modifier: Modifier = Modifier,
    value: String,
    placeHolder: String,
    @CustomInput.Style supportedTextStyle: Int = CustomInput.DEFAULT,
    supportedText: String,
    onValueChanged: (String) -> Unit,
) {
    modifier.EnterEmail(value, placeHolder, supportedTextStyle, supportedText, onValueChanged)
}
