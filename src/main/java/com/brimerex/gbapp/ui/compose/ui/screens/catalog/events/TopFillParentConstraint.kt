/*
 * Ties an element's top, start and end to the parent and stretches its width with
 * fillToConstraints, so it spans the parent's full width from the top.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object TopFillParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
