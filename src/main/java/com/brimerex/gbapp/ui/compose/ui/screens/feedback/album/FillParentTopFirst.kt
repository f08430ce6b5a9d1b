/*
 * Links start, top, end and bottom to the parent and fills both dimensions, so the element covers
 * the parent; the loader branch uses it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentTopFirst : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.Companion.fillToConstraints
            height = Dimension.Companion.fillToConstraints
        }
    }
}
