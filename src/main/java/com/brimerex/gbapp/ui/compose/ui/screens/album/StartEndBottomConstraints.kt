/*
 * Centers a composable horizontally in its parent, 32 dp above the parent's bottom edge.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val StartEndBottomConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom, margin = 32.dp)
}
