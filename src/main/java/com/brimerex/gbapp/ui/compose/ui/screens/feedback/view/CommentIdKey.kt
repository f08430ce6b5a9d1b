/*
 * Supplies each comment's id as its lazy list key, so ids must be unique across the list.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import com.brimerex.gbapp.models.data.Comment

internal object CommentIdKey : (Comment) -> Any? {
    override fun invoke(comment: Comment): Any? {
        return comment.id
    }
}
