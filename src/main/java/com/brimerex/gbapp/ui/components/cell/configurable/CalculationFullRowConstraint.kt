/*
 * Places an element at the parent's top and stretches it between the parent's start and end edges.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.constraintlayout.compose.ConstrainScope

object CalculationFullRowConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
