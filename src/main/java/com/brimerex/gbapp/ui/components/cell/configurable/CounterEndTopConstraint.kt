/*
 * Anchors an element to the parent's top-end corner, 12dp in from the end and 4dp down.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CounterEndTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 12.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 4.dp)
    }
}
