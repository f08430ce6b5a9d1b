/*
 * Constraint lambda that anchors an element to the parent's top and stretches it across the
 * parent's full width.
 */
package com.brimerex.gbapp.ui.components.cell.description

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val ParentTopConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
