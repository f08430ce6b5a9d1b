/*
 * Renders a single-line search field by configuring a CustomInputBuilder and calling its build()
 * inside this composable. The caller owns the text: value comes in, edits go out through
 * onValueChange, and clearText is handed on as the clear-text callback. The field is always
 * enabled; only read-only mode and keyboard options vary.
 */
package com.brimerex.gbapp.ui.components.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Search

@Composable
fun Search(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String? = null,
    isReadOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    clearText: () -> Unit
) {
    val builder = CustomInputBuilder()
        .setModifier(modifier)
        .setValue(value)
        .setOnValueChange(onValueChange)
        .setEnabled(true)
        .setReadOnly(isReadOnly)
        .setSingleLine(true)
        .setMaxLines(Int.MAX_VALUE)
        .setMinLines(1)
        .setHint(hint)
        .setClearTextCallback(clearText)
        .setLeadingIcon(rememberVectorPainter(
            Icon._20x20.Search
        ))
        .setTrailingIcon(rememberVectorPainter(
            Icon._20x20.Close))
        .setContentPadding(
            PaddingValues(
                start = 14.dp,
                top = 10.5.dp,
                end = 10.dp,
                bottom = 10.5.dp
            )
        )
        .setCornerRadius(24.dp)
        .setKeyboardOptions(keyboardOptions)
        .build()
}
