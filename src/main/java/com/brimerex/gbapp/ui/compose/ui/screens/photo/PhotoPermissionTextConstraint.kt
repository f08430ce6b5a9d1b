/*
 * Places the partial-access notice along the parent top with 8dp margins on start, top and end.
 * Its width fills that span, and its height is left to the text.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal data object PhotoPermissionTextConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 8.dp)
        scope.top.linkTo(scope.parent.top, 8.dp)
        scope.end.linkTo(scope.parent.end, 8.dp)
        scope.width = Dimension.fillToConstraints
    }
}
