package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints: (ConstrainScope) -> Unit {
    /**
     * Pins bottom, start and end to the parent; top stays free, so the element hugs the bottom
     * edge.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
