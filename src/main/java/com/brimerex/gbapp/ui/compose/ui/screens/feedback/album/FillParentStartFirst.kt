/*
 * Constraint block that links the element's start, end, top and bottom to the parent and fills
 * both dimensions, so it covers the parent; the content branch uses it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentStartFirst : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.Companion.fillToConstraints
            height = Dimension.Companion.fillToConstraints
        }
    }
}
