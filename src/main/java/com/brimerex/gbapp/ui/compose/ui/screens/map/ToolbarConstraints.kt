/*
 * Sizes the backdrop box from the parent's top down to the app bar's bottom across the full width,
 * so it also lies behind the app bar's status-bar padding.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ToolbarConstraints(private val appBar: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(appBar.bottom)
        // Both dimensions fill their constraints, so the box takes the app bar's extent rather
        // than the size of its own empty content.
        scope.height = Dimension.fillToConstraints

        scope.width = Dimension.fillToConstraints
    }
}
