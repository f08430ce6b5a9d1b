/*
 * Makes a ConstraintLayout child cover exactly the width of the reference `right` and the full
 * height of the parent.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillRightConstraints(
    private val right: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(right.start)
        constrainAs.end.linkTo(right.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // With fillToConstraints, the size comes from the linked anchors instead of the content.
        // The width matches `right`, and the height matches the parent, with no margins applied.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
