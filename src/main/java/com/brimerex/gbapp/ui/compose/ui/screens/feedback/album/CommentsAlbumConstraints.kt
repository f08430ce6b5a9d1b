/*
 * Constraint block that centres an element horizontally in its parent and keeps its bottom 32 dp
 * above the parent's bottom.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CommentsAlbumConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, 32.dp)
        }
    }
}
