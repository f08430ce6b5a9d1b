/*
 * Constrains the place content to fill the area between the app bar's bottom and the parent's
 * bottom, across the parent's full width.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PlaceContentConstraint(
    private val appBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(appBar.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints stretches both sizes to the linked edges instead of wrapping
            // content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
