/*
 * Pins a bottom button to the parent's bottom edge with a 12dp gap and 16dp margins on each side.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object AreasOfInterestsButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom, 12.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // Width stretches across the two side links, minus their margins.
            width = Dimension.fillToConstraints
        }
    }
}
