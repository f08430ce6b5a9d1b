/*
 * Constrains the ticket list between the list barrier and a point 12 dp above the description,
 * spanning the parent from start to end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class TicketsListFillConstraints(
    private val listBarrierTop: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val description: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(listBarrierTop)
        constrainScope.bottom.linkTo(description.top, margin = 12.dp)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints on both axes sizes the list to exactly the space between its links
        // rather than to its content, so its height depends on where the barrier and the
        // description sit.
        constrainScope.width = Dimension.Companion.fillToConstraints
        constrainScope.height = Dimension.Companion.fillToConstraints
    }
}
