/*
 * Makes a ConstraintLayout child sit directly under the given app bar reference and span the
 * parent's full width, applied as a constrainAs block.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AppBarBelowConstraints(
    private val appBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(appBar.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the width follow the start and end links instead of the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
