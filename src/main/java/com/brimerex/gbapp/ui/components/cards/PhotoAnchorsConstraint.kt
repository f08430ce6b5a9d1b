/*
 * Pins a composable's bottom and start edges 8 dp inside the bottom-start corner of the given
 * photo, as a reusable constrainAs block.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PhotoAnchorsConstraint(
    private val photo: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The element's bottom sits 8 dp above the photo's bottom.
            bottom.linkTo(photo.bottom, margin = 8.dp)
            start.linkTo(photo.start, margin = 8.dp)
        }
    }
}
