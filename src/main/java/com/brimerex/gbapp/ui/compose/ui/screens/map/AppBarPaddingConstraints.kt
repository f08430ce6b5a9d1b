/*
 * Pins the app bar to the parent's top, start and end edges, leaving its height to its own
 * content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.constraintlayout.compose.ConstrainScope

internal object AppBarPaddingConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
