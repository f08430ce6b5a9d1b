/*
 * Places a ConstraintLayout child in the horizontal gap between two references.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BetweenConstraints(
    private val left: ConstrainedLayoutReference,
    private val right: ConstrainedLayoutReference,
    private val paddingBottom: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The start edge is linked to the end of `left` and the end edge to the start of `right`,
        // so the child is centred in the space left between them.
        constrainAs.start.linkTo(left.end)
        constrainAs.end.linkTo(right.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Vertically, it is held between the parent's top and paddingBottom above the bottom.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = paddingBottom)
    }
}
