/*
 * Links start, end and top to the parent with zero margins and stretches the width, while the
 * bottom stays free, so the height comes from the element's own modifiers.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TopFillWidthConstraints : Function1<ConstrainScope, Unit> {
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
        // The width stretches between the start and end links, while the height is left at the
        // default.
        constrainAs.width = Dimension.fillToConstraints
    }
}
