/*
 * Pins an element to the parent's top, start and end. Its bottom and height are left unset.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
