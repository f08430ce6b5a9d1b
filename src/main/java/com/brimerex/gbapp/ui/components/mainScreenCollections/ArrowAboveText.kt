/*
 * Supplies a reusable constraint block that centres the arrow horizontally in the parent and keeps
 * it above the given text reference.
 */
package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ArrowAboveText(
    private val text: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        // Only this link depends on the stored reference.
        constrainScope.bottom.linkTo(text.top)
    }

}
