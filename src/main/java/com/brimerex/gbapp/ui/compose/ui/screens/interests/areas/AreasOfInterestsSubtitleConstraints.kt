/*
 * Places a subtitle 4dp below the given title reference, with 16dp side margins and its width
 * stretched between them, so it moves when the title's height changes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AreasOfInterestsSubtitleConstraints(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(title.bottom, 4.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
