/*
 * Pins a header to the parent's top with a 12dp gap and 16dp side margins, its width filling the
 * space between them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object AreasOfInterestsHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 12.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
