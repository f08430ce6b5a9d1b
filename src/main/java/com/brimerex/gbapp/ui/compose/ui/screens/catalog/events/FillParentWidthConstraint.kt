/*
 * Pins an element to the parent's top, start and end. Its width stretches between start and end
 * through fillToConstraints, and its height keeps the default.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillParentWidthConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            width = Dimension.fillToConstraints
        }
    }
}
