/*
 * Makes a ConstraintLayout child cover exactly the width of the reference `left` and the full
 * height of the parent.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillLeftConstraints(
    private val left: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(left.start)
        constrainAs.end.linkTo(left.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // fillToConstraints takes the size from the linked edges instead of the content. The width
        // therefore equals the width of `left`, and the height equals the parent's height, with no
        // margin.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
