/*
 * Constraint block that places an element 8.5 dp below the title reference and spans it between
 * the parent's start and end edges.
 */
package com.brimerex.gbapp.ui.components.cell.description

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowTitleConstraints(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Because the class implements the ConstrainScope function type, an instance can be passed
     * wherever a constrain lambda is expected.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(title.bottom, margin = 8.5.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
