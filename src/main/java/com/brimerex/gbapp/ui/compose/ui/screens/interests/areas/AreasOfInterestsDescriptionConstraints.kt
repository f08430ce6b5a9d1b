/*
 * Places a description block in all the space between a subtitle above and a button below, running
 * edge to edge with the parent.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AreasOfInterestsDescriptionConstraints(
    private val subtitle: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(subtitle.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(button.top, 12.dp)
            width = Dimension.fillToConstraints
            // The height stretches from the subtitle's bottom to 12dp above the button, so the
            // block shrinks as the button grows.
            height = Dimension.fillToConstraints
        }
    }
}
