/*
 * Constraint block for a ConstraintLayout child that sits directly below the app bar reference and
 * spans the parent's full width.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ApiScreenBelowAppBarConstraints(
    private val appBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(appBar.bottom)
            end.linkTo(parent.end)
            // fillToConstraints makes the width the space between the start and end links above,
            // not the content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
