/*
 * Constraint block placing a composable 16dp below the toolbar's bottom edge, with its start and
 * end linked to the parent; no width or height is set here.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ToolbarBelowConstraint(
    private val toolbar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            val avatarTop = toolbar.bottom
            constrainAs.top.linkTo(
                avatarTop,
                16.dp
            )
            constrainAs.start.linkTo(parent.start)
            constrainAs.end.linkTo(parent.end)
        }
    }
}
