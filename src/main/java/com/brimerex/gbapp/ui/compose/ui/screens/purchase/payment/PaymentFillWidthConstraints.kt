/*
 * Constraint block that anchors a composable to its parent's bottom and stretches it between the
 * parent's start and end edges to fill the width.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PaymentFillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
