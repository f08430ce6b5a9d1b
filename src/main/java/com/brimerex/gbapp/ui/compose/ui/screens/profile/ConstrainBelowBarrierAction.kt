/*
 * Constrains a composable in a ConstraintLayout to sit 24dp below a horizontal barrier and span
 * the whole parent width, for use as a constrain block.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowBarrierAction(
    private val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = bottomBarrier, margin = 24.dp)
        scope.start.linkTo(anchor = scope.parent.start)
        scope.end.linkTo(anchor = scope.parent.end)
        // fillToConstraints makes the width fill the space between the start and end links, with
        // no side margins.
        scope.width = Dimension.fillToConstraints
    }
}
