/*
 * On each text layout pass, keeps the caret visible. It takes the cursor rectangle at the
 * selection start of the shared comment state. It then launches a coroutine that asks the
 * requester to bring that rectangle into view.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedbackCursorScrollListener(
    private val scope: CoroutineScope,
    private val commentTextState: MutableState<TextFieldValue>,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val scrollExtra: Float,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val cursorRect = textLayoutResult.getCursorRect(
            commentTextState.value.selection.start
        )
        scope.launch {
            // The rectangle's bottom is extended by scrollExtra, so that much space below the
            // caret scrolls into view too.
            bringIntoViewRequester.bringIntoView(
                cursorRect.copy(
                    bottom = cursorRect.bottom + scrollExtra
                )
            )
        }
    }
}
