/*
 * Ties an element to all four edges of the given reference. With fillToConstraints, the element's
 * width equals that reference's width, so it overlays the referenced element exactly.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CalculationPriceConstraint(
    private val price: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(price.start)
        constrainAs.end.linkTo(price.end)
        constrainAs.top.linkTo(price.top)
        constrainAs.bottom.linkTo(price.bottom)
        constrainAs.width = Dimension.fillToConstraints
    }
}
