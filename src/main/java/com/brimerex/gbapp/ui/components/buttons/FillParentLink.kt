/*
 * A constraint block that ties the start, end, top and bottom of an element to the same edges of
 * the parent, centering it in both directions.
 */
package com.brimerex.gbapp.ui.components.buttons

internal object FillParentLink : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
