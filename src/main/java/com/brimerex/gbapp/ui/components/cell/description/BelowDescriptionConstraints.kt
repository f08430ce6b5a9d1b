/*
 * Constraint block that places an element directly under the description reference and stretches
 * it across the parent's width.
 */
package com.brimerex.gbapp.ui.components.cell.description

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowDescriptionConstraints(
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(description.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the width follow the start and end links rather than the
            // content.
            width = Dimension.fillToConstraints
        }
    }
}
