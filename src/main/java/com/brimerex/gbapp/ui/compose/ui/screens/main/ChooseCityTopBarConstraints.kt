/*
 * Pins a component to the parent's top, bottom and end, centering it vertically on the trailing
 * side.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope

internal object ChooseCityTopBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
