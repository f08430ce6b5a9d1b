/*
 * Constraint block that places a ConstraintLayout item directly under the given user card and
 * links it to both horizontal edges of the parent.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowUserCardConstraints(
    private val userCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(userCard.bottom)
        // No width is set, so the item keeps its own width and is centered between both edges.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
