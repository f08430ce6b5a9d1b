/*
 * Centres a ConstraintLayout child horizontally over the reference `left` and ties it vertically
 * to the parent.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignWithLeftConstraints(
    private val left: ConstrainedLayoutReference,
    private val paddingBottom: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both horizontal edges to the edges of `left` pulls the child to the middle of
        // that reference's width.
        constrainAs.start.linkTo(left.start)
        constrainAs.end.linkTo(left.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        // The child sits between the parent's top and a point paddingBottom above the parent's
        // bottom.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = paddingBottom)
    }
}
