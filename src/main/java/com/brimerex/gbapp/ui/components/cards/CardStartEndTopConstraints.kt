/*
 * Constraint block that pins an element to its parent's start, end and top edges and leaves its
 * bottom free.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.constraintlayout.compose.ConstrainScope

private object CardStartEndTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
