/*
 * Places the photo content below the app bar, stretched to the parent's start, end and bottom
 * edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Generates a constraint set defining the layout of the photo content. */
class ContentConstraints(
    private val appBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(appBar.bottom)
        bottom.linkTo(parent.bottom)
        // Fill-to-constraints makes width and height span the linked edges rather than wrapping
        // the content's own size.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
