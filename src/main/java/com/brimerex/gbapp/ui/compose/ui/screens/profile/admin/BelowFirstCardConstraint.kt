/*
 * Places a composable directly under the given first card reference, across the parent's full
 * width, with its width filling the space between the parent's start and end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowFirstCardConstraint(
    private val firstCard: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(firstCard.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
