/*
 * Constraint block that pins a composable to all four edges of the given avatar reference and
 * stretches both dimensions to those links, so the element exactly overlays the avatar's bounds.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class AvatarFillConstraint(
    private val avatar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(avatar.start)
        constrainAs.top.linkTo(avatar.top)
        constrainAs.end.linkTo(avatar.end)
        constrainAs.bottom.linkTo(avatar.bottom)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
