/*
 * Constraint block that pins an element 12dp above the parent's bottom edge with 16dp side
 * margins, its width filling the space between them; being an object, one instance serves every
 * caller.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ParentBottomConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 12.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 16.dp)
        constrainAs.width = Dimension.fillToConstraints
    }

}
