/*
 * Stateless constraint lambda that pins an element to the parent's top and stretches it between
 * the parent's start and end. Its height is left unset, so it keeps its wrap-content default.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentTopConstraints : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)

        constrainAs.width = Dimension.fillToConstraints
    }
}
