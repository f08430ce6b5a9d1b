/*
 * Places an element 24dp below profileInfo, spanning the parent's width less a 16dp margin on each
 * side.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowProfileInfoConstraints
    (
    private val profileInfo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(profileInfo.bottom, margin = 24.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // The width is the space between the start and end links. A 360dp parent gives 328dp.
            width = Dimension.fillToConstraints
        }
    }
}
