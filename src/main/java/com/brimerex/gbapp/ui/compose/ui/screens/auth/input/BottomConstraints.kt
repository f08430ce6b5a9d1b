/*
 * Places an element under the edit text reference, centered horizontally in the parent with no
 * side margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BottomConstraints(private val edittext: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.run {
            // Bias 1 puts all the free space above the element: with 200 px spare between the two
            // edges, the element sits flush on the parent's bottom.
            linkTo(edittext.bottom, parent.bottom, bias = 1f)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
