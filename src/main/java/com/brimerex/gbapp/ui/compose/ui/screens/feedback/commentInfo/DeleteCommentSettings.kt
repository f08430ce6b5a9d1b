/*
 * Pairs a comment with a flag saying whether it is a child comment.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo

import com.brimerex.gbapp.models.data.Comment

data class DeleteCommentSettings(
    val isChild: Boolean,
    val comment: Comment
)
