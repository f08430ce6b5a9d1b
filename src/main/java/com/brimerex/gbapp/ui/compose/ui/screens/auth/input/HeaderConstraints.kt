/*
 * A single shared object that pins an element to the parent's top and stretches it across the full
 * parent width, with no margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object HeaderConstraints: Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.run {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
