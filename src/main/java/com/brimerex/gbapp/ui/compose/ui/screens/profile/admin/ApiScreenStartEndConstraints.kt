/*
 * Constraint block that pins a ConstraintLayout child to the parent's top and stretches it between
 * the parent's start and end edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val ApiScreenStartEndConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
