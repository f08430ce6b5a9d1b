/*
 * Pins a composable's start, end and bottom to its parent in ConstraintLayout, leaving its top
 * unconstrained.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParent: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
