/*
 * Supplies a reusable constraint block that centres the text horizontally and places it below the
 * given image reference.
 */
package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TextBelowArrow(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Mirrors the arrow's bottom-to-text link, so both members of the vertical chain point at
        // each other.
        constrainScope.top.linkTo(image.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }

}
