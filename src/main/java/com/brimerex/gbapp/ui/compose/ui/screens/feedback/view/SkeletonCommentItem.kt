/*
 * Draws a placeholder comment row from an empty comment with type 0; no delete, complaint or click
 * handlers are set, and the index is not used.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.runtime.Composable
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.CommentBuilder

internal class SkeletonCommentItem(
    private val commentsIsSkeleton: Boolean,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        CommentBuilder()
            .setContentType(0)
            .setIsFullscreen(true)
            .setComment(Comment())
            .setType(0)
            .setBackgroundType(0)
            .setIsSkeleton(commentsIsSkeleton)
            .build()
    }
}
