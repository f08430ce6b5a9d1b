package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ButtonConstraints(private val field: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        constrain.run {
            // Linked 16 dp below the field, the gap the field keeps below the subtitle, so the
            // button stands under the field, not over it.
            top.linkTo(field.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
            width = Dimension.fillToConstraints
        }
    }

}
