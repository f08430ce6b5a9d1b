/*
 * Handles the try-later choice by passing onTryLaterPressed the navigator, the origin from
 * data.from, the resolved request data, a response and false. The response comes from the current
 * state only when that state is a Success.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

import kotlin.Lazy

internal class TryLaterAction(
    private val data: SendFeedbackData,
    private val onResult: VoyagerResultExtension,
    private val navigator: Navigator,
    private val requestData: Lazy<SendCommentMinData>,
    private val sendCommentState: State<SendCommentState>
) : () -> Unit {
    override fun invoke() {
        onResult.onTryLaterPressed(
            navigator,
            data.from,
            requestData.value,
            sendCommentState.value.takeIf { it is SendCommentState.Success }
                ?.let { it as? SendCommentState.Success }
                ?.response,
            false
        )
    }
}
