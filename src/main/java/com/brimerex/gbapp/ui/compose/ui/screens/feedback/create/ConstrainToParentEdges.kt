/*
 * Pins a ConstraintLayout child's start, end and bottom to the parent, leaving the top free so the
 * child sits along the bottom edge.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
