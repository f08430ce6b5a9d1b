/*
 * Binds a comment to an optional expand callback as a no-argument click handler. With a null
 * callback, the click does nothing.
 */
package com.brimerex.gbapp.ui.components.review.comments

import com.brimerex.gbapp.models.data.Comment

internal class ExpandContentClick(
    private val onExpandClick: ((Comment) -> Unit)?,
    private val comment: Comment
): () -> Unit {
    override fun invoke() {
        onExpandClick?.invoke(comment)
    }
}
