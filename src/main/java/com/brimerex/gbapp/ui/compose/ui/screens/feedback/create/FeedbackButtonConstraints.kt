package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to all four edges of its parent
internal object FeedbackButtonConstraints : (ConstrainScope) -> Unit {
    /**
     * Opposing links on both axes centre the element when it is smaller than its parent.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            top.linkTo(parent.top)
        }
    }
}
