/*
 * Constraint block that stretches an element across the photo's full width, from the photo's start
 * edge to its end edge.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CardPhotoConstraints(
    private val size: Int,
    private val photo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // With size 1 the element's top meets the photo's bottom, so it sits just below the
            // photo; any other size, such as 2, aligns bottoms, so it lies over the photo's lower
            // edge.
            if (size == 1) {
                start.linkTo(photo.start)
                end.linkTo(photo.end)
                top.linkTo(photo.bottom)
            } else {
                start.linkTo(photo.start)
                end.linkTo(photo.end)
                bottom.linkTo(photo.bottom)
            }

            width = Dimension.fillToConstraints
        }
    }
}
