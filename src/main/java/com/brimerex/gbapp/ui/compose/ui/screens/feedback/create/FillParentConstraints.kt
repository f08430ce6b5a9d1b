/*
 * Pins all four edges of an element to the matching parent edges so that it covers the whole
 * layout, as the in-progress panel does.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
