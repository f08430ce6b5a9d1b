/*
 * Constraint block that pins an item to the parent's top and stretches its width between the
 * parent's start and end. The bottom is not linked, and the height keeps its default.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TopStartEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
