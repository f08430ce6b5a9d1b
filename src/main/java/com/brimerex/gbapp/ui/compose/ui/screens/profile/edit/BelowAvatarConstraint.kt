/*
 * Constraint block placing a composable directly under the avatar reference and spanning the
 * parent's width; fillToConstraints makes the width follow the start and end links, while height
 * is not set here.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BelowAvatarConstraint(
    private val avatar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(avatar.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
