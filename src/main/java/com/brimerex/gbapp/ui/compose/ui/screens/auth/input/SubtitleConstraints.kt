/*
 * Places the subtitle just 4 dp under the title reference, tighter than the 16 dp gap the field
 * keeps below it, and stretches it between the parent edges with 16 dp side margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SubtitleConstraints(private val title: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.run {
            top.linkTo(title.bottom, margin = 4.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
