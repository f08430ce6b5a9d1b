/*
 * Applies constraints that link all four edges to the parent with zero margin, also when the
 * target is gone, and that stretch both dimensions so the element covers the whole parent.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 0.dp,
            goneMargin = 0.dp
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = 0.dp,
            goneMargin = 0.dp
        )
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = 0.dp,
            goneMargin = 0.dp
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
            margin = 0.dp,
            goneMargin = 0.dp
        )

        // Without fillToConstraints the element would keep its wrap size and be centred between
        // the opposite links instead of stretching.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
