/*
 * Pins an element to the parent's top edge and stretches it across the parent's full width.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PaymentTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Height is left unset, so the element keeps its own measured height.
        constrainAs.width = Dimension.fillToConstraints
    }
}
