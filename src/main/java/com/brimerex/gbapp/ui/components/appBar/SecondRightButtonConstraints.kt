/*
 * Constraint block for an item beside the second right button: top and bottom link to the parent
 * with sidePadding dp each, and its height fills the space between them.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SecondRightButtonConstraints(
    private val secondRightButtonView: (@Composable BoxScope.() -> Unit)?,
    private val secondRightButton: ConstrainedLayoutReference,
    private val sidePadding: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(secondRightPadded: ConstrainScope) {
        secondRightPadded.top.linkTo(
            secondRightPadded.parent.top,
            margin = sidePadding.dp,
        )
        // When a second right button view exists, the end sits flush against that button's start
        // with a margin of 0. Otherwise it links to the parent end with sidePadding dp, for
        // example 8dp from the edge when sidePadding is 8.
        secondRightPadded.end.linkTo(
            anchor = if (secondRightButtonView != null) {
                secondRightButton.start
            } else {
                secondRightPadded.parent.end
            },
            margin = (if (secondRightButtonView != null) 0 else sidePadding).dp,
        )
        secondRightPadded.bottom.linkTo(
            secondRightPadded.parent.bottom,
            margin = sidePadding.dp,
        )
        secondRightPadded.height = Dimension.fillToConstraints
    }
}
