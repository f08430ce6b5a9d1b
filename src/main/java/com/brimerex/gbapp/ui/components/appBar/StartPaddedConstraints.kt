/*
 * Start-side counterpart of EndPaddedConstraints: links start, top and bottom to the parent with
 * sidePadding dp each and fills the height between top and bottom; with sidePadding 8 in a 56dp
 * bar, the item is 40dp tall and 8dp from the start.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class StartPaddedConstraints(
    private val sidePadding: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(startPadded: ConstrainScope) {
        startPadded.start.linkTo(
            startPadded.parent.start,
            margin = sidePadding.dp,
        )
        startPadded.top.linkTo(
            startPadded.parent.top,
            margin = sidePadding.dp,
        )
        startPadded.bottom.linkTo(
            startPadded.parent.bottom,
            margin = sidePadding.dp,
        )
        startPadded.height = Dimension.fillToConstraints
    }
}
