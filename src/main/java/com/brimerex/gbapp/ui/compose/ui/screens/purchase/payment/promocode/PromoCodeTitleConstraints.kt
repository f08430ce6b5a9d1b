/*
 * Places a composable 8 dp below the given title reference, with no side margins, spanning the
 * parent's full width.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PromoCodeTitleConstraints(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.bottom, 8.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Width fills the space between the start and end links instead of wrapping its
            // content.
            width = Dimension.fillToConstraints
        }
    }
}
