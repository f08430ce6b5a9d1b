/*
 * A constraint block that links all four edges of an element to the matching parent edges, so it
 * is centered on both axes.
 */
package com.brimerex.gbapp.ui.components.buttons

internal object FillParentBoxLink : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
