/*
 * Makes a content block fill the space between an app bar above and a bottom control below, across
 * the parent's full width.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentContentConstraints(
    private val appBar: ConstrainedLayoutReference,
    private val bottomControl: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(appBar.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(bottomControl.top)
        // Both sizes follow the linked edges, so the content shrinks as the app bar or bottom
        // control grows.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
