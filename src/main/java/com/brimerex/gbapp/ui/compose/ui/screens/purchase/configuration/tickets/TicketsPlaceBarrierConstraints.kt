/*
 * Places a view directly below the place barrier, spanning the parent from start to end; with no
 * bottom link or size set, its height follows its content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class TicketsPlaceBarrierConstraints(
    private val placeBarrierTop: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {

        constrainScope.top.linkTo(placeBarrierTop)

        constrainScope.start.linkTo(constrainScope.parent.start)

        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
