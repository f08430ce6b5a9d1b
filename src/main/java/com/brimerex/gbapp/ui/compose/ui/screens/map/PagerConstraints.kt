/*
 * Anchors the pager 24 dp above the parent's bottom and spans it from start to end; its height is
 * left to its page content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PagerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom, margin = 24.dp)
        scope.width = Dimension.fillToConstraints
    }
}
