/*
 * Pins an element to the parent's start, end and bottom edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainAnchors : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // There is no top link, so the element keeps its own height and sits at the bottom.
            bottom.linkTo(parent.bottom)
        }
    }
}
