/*
 * Constraint block that places a composable 16 dp above the given button and stretches it across
 * the parent's width.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TicketsSubmitConstraints(
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // There is no top link, so its vertical position comes only from the button's top
            // edge.
            bottom.linkTo(button.top, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
