/*
 * A reusable constrainAs block that places an element below the given spacer and stretches its
 * horizontal anchors to the parent.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SpacerConstraint(
    private val spacer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Links the top to the spacer's bottom and both side edges to the parent's edges.
        scope.apply {
            top.linkTo(spacer.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
