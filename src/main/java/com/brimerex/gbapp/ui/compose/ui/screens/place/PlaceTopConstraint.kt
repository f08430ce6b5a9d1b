/*
 * Pins the top bar to the parent's top edge at full width; with no height set and no bottom link,
 * it keeps its wrapped height.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object PlaceTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
