/*
 * A constraint block that pins an element to the parent's start edge and centers it vertically.
 * Its end edge is left unconstrained.
 */
package com.brimerex.gbapp.ui.components.buttons

internal object StartTopBottomLink : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
    }
}
