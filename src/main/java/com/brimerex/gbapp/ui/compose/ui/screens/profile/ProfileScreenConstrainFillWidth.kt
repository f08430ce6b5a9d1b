package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Pins an element to the parent's top, start and end and stretches it to the available width.
 */
internal object ProfileScreenConstrainFillWidth : (ConstrainScope) -> Unit {
    /**
     * There is no bottom link and no height dimension, so the element is anchored only at the top
     * and keeps its default wrapped height.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
    }
}
