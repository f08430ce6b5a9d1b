/*
 * Pins a ConstraintLayout child to the parent's top edge and stretches it between the parent's
 * start and end, filling the width those links allow.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object LoggerScreenTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
