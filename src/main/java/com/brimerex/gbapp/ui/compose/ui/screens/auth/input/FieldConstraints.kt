/*
 * Lays out the input field 16 dp under the subtitle reference, stretched between the parent's
 * start and end with 16 dp side margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FieldConstraints(private val subtitle: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.run {
            top.linkTo(subtitle.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            // fillToConstraints takes the width from the links, so a 360 dp parent yields a 328 dp
            // field.
            width = Dimension.fillToConstraints
        }
    }
}
