/*
 * Constraint block that gives an element a fixed 64 dp height and aligns its bottom, start and end
 * with the description reference. It therefore covers the lowest 64 dp of the description's area,
 * or reaches above that area when the description is shorter.
 */
package com.brimerex.gbapp.ui.components.cell.description

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DescriptionBoundsConstraints(
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(description.bottom)
            start.linkTo(description.start)
            end.linkTo(description.end)
            width = Dimension.fillToConstraints
            // The fixed height overrides any content height, so taller children are measured
            // against exactly 64 dp.
            height = Dimension.value(64.dp)
        }
    }
}
