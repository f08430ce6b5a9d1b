/*
 * Constraint block for ConstraintLayout that puts an element 12dp above the given button reference
 * and stretches it between the parent's start and end edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class AboveButtonConstraints(private val button: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(button.top, margin = 12.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the width span the start and end links instead of wrapping its
        // content.
        constrainAs.width = Dimension.fillToConstraints
    }

}
