/*
 * Forwards the result of a comment operation to the person view model, reacting only to deletions
 * and ignoring every other result kind.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult

class CommentDeletedHandler(
    private val viewModel: PersonScreenViewModel
) {

    suspend fun handle(result: OperateWithCommentResult) {
        when (result) {
            is OperateWithCommentResult.Deleted -> {
                viewModel.commentDeleted(comment = result.comment)
            }
            else -> {}
        }
    }
}
