/*
 * Builds a click action that reports a successful feedback result through
 * onResult.onTryLaterPressed, passing the source screen, the request and any server response.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

internal class SubmitFeedbackAction(
    private val data: SendFeedbackData,
    private val onResult: VoyagerResultExtension,
    private val navigator: Navigator,
    private val requestData: Lazy<SendCommentMinData>,
    private val sendCommentState: State<SendCommentState>
) : () -> Unit {
    override fun invoke() {
        val from = data.from
        // Reading value makes the lazy request be built at the first click, not when the action is
        // created.
        val requestData = requestData.value
        val state = sendCommentState.value
        // The response is null unless the state is Success, yet isSuccess is still reported as
        // true.
        val createCommentResponse =
            (state as? SendCommentState.Success)?.response
        onResult.onTryLaterPressed(
            navigator = navigator,
            from = from,
            request = requestData,
            response = createCommentResponse,
            isSuccess = true
        )
    }
}
