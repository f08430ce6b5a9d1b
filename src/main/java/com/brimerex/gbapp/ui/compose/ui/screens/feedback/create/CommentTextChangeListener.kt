/*
 * Copies each edited TextFieldValue, text and selection together, into the shared comment state
 * that the text field reads back.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class CommentTextChangeListener(
    private val commentTextState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        commentTextState.value = textFieldValue
    }
}
