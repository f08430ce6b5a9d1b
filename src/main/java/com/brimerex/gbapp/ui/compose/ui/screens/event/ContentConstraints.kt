/*
 * Constraint lambda that places the content between the bottom of the app bar and the top of the
 * purchase block, spanning the full width of the parent.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraints(
    private val appBar: ConstrainedLayoutReference,
    private val purchase: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(appBar.bottom)
        constrainAs.bottom.linkTo(purchase.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)

        // Without fillToConstraints the content would take its wrap-content size and be centred
        // between the anchors instead of filling the space between them.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
