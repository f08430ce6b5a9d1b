/*
 * Starts a delete request for a comment and wires its result stream to the view model, keeping
 * only the newest request's collector alive through a job holder shared by all callers.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.util.extensions.sendDeleteCommentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

internal class DeleteCommentAction(
    private val coroutineScope: CoroutineScope,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: FeedbackViewModel
) : (Comment) -> MutableStateFlow<OperateWithCommentResult> {
    override fun invoke(comment: Comment): MutableStateFlow<OperateWithCommentResult> {
        val stateFlow = coroutineScope.sendDeleteCommentRequest(
            comment = comment
        )
        // Cancels the collector of any earlier delete before replacing it, so only the latest
        // request's Deleted result reaches the view model.
        deleteJob.element?.cancel()
        deleteJob.element = stateFlow
            .onEach(CommentDeleteCollector(viewModel))
            .launchIn(coroutineScope)
        return stateFlow
    }
}
