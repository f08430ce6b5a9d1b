/*
 * Constraint block that pins a composable to the parent's top, centred between its start and end
 * edges, with no margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.constraintlayout.compose.ConstrainScope

internal object TicketsTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
