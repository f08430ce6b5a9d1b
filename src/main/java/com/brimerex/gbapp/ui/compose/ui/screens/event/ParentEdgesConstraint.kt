/*
 * Pins an element's bottom, start and end to the matching edges of its parent and leaves its top
 * unconstrained, as a reusable constraint block.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.constraintlayout.compose.ConstrainScope

private object ParentEdgesConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
