/*
 * Constraint block that anchors an element 8dp in from both the start and top edges of the photo
 * and keeps the element's own size.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CardPhotoInset(
    private val photo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(photo.start, 8.dp)
            top.linkTo(photo.top, 8.dp)
        }
    }
}
