/*
 * Sends the request through the view model when invoked; the Lazy request data is read only at
 * that moment.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import kotlin.Lazy

internal class SendRequestAction(
    private val viewModel: SendFeedbackViewModel,
    private val requestData: Lazy<SendCommentMinData>
) : () -> Unit {
    override fun invoke() {
        viewModel.sendRequest(requestData.value)
    }
}
