/*
 * Centres a ConstraintLayout child horizontally over the reference `right` and ties it vertically
 * to the parent.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignWithRightConstraints(
    private val right: ConstrainedLayoutReference,
    private val paddingBottom: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking start to start and end to end pulls the child to the middle of the reference's
        // width.
        constrainAs.start.linkTo(right.start)
        constrainAs.end.linkTo(right.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Vertically, the child is placed between the parent's top and paddingBottom above the
        // parent's bottom.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = paddingBottom)
    }
}
