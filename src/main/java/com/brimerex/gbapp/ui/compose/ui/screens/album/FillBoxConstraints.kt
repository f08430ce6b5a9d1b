/*
 * Makes a layout child cover the whole parent by linking all four of its edges to the parent's
 * edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Links to all four parent edges and fills them
internal object FillBoxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Without fillToConstraints on both axes, the child would keep its own size and sit
        // centred between the linked edges.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
