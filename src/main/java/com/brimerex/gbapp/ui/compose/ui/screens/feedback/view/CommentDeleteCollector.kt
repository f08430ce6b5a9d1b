/*
 * Forwards a comment deletion from a stream of comment operation results to the feedback view
 * model; every other result kind is dropped.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult

internal class CommentDeleteCollector(
    private val viewModel: FeedbackViewModel
) : suspend (OperateWithCommentResult) -> Unit {
    override suspend fun invoke(result: OperateWithCommentResult) {
        if (result is OperateWithCommentResult.Deleted) {
            viewModel.commentDeleted(comment = result.comment)
        }
    }
}
