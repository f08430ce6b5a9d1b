/*
 * Pins an item to the parent's top, end and bottom with sidePadding dp each and stretches its
 * height between them, leaving its width to its own size; with sidePadding 8 in a 56dp bar, it is
 * 40dp tall and 8dp from the end.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class EndPaddedConstraints(
    private val sidePadding: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(endPadded: ConstrainScope) {
        endPadded.top.linkTo(
            endPadded.parent.top,
            margin = sidePadding.dp,
        )
        endPadded.end.linkTo(
            endPadded.parent.end,
            margin = sidePadding.dp,
        )
        endPadded.bottom.linkTo(
            endPadded.parent.bottom,
            margin = sidePadding.dp,
        )
        endPadded.height = Dimension.fillToConstraints
    }
}
