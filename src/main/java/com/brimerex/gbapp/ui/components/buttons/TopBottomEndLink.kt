/*
 * A constraint block that centers an element vertically and pins its end to the parent's end. Its
 * start edge stays free.
 */
package com.brimerex.gbapp.ui.components.buttons

internal object TopBottomEndLink : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
