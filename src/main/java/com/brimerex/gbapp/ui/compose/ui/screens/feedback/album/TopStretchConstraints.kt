/*
 * Links top, start and end to the parent with zero margins and never sets a width, so the element
 * keeps its default wrap width centred between the horizontal links.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopStretchConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = 0.dp,
            goneMargin = 0.dp
        )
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
    }
}
