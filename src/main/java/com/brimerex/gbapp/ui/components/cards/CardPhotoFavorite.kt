/*
 * Constraint block that sets an element 8dp in from the photo's top-start corner. Its width
 * stretches from there up to the favorite element's start edge, so it fills the space to the
 * favorite's left.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class CardPhotoFavorite(
    private val photo: ConstrainedLayoutReference,
    private val favorite: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(photo.start, 8.dp)
            top.linkTo(photo.top, 8.dp)
            end.linkTo(favorite.start)
            width = Dimension.fillToConstraints
        }
    }
}
