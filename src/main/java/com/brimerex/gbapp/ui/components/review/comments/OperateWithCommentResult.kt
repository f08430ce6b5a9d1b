/*
 * Models the stages of deleting or complaining about one comment as a closed set of states, so a
 * when over them can be exhaustive.
 */
package com.brimerex.gbapp.ui.components.review.comments

import com.brimerex.gbapp.models.data.Comment

/**
 * The base constructor parameter is not a property; each subclass exposes comment through its own
 * val.
 */
sealed class OperateWithCommentResult(comment: Comment) {
    data class Init(val comment: Comment): OperateWithCommentResult(comment)
    data class Start(val comment: Comment): OperateWithCommentResult(comment)
    data class Deleted(val comment: Comment): OperateWithCommentResult(comment)
    data class DeleteError(val comment: Comment): OperateWithCommentResult(comment)
    data class ComplainSent(val comment: Comment): OperateWithCommentResult(comment)
    data class ComplainError(val comment: Comment): OperateWithCommentResult(comment)
}
