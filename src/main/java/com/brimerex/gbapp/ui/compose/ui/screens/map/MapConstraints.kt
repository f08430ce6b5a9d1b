/*
 * Stretches the map from the app bar's bottom edge down to the parent's bottom, and across from
 * the parent's start to its end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MapConstraints(private val appBar: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(appBar.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes the map take exactly the span between its links instead of
        // wrapping its own content.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
