/*
 * Places the ticket list below the list barrier, spanning the parent from start to end and ending
 * 12 dp above the description.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class TicketsListConstraints(
    private val listBarrierTop: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val description: ConstrainedLayoutReference
): Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(listBarrierTop)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // No size is set, so the list keeps its content size, and the top and bottom links only
        // position it within that gap.
        constrainScope.bottom.linkTo(description.top, margin = 12.dp)
    }
}
