/*
 * Constraint block that anchors an element 12dp in from the photo's start and top edges, a wider
 * inset than the 8dp placement.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CardPhotoStartTop(
    private val photo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(photo.start, 12.dp)
            top.linkTo(photo.top, 12.dp)
        }
    }
}
