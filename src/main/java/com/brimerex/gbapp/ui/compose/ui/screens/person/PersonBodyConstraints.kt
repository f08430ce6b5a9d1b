/*
 * Constraint block that places the body below the given app bar reference and stretches it to the
 * parent's bottom, start and end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PersonBodyConstraints(
    private val appBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(appBar.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the body take exactly the space between those anchors.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
