/*
 * Pins a composable to its parent's top, centered between start and end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.constraintlayout.compose.ConstrainScope

val TopStartEndConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
