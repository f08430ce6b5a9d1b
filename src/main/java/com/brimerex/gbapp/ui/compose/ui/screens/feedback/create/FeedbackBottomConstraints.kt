/*
 * Sets the vertical and horizontal constraints of one layout element, placing it below the info
 * element and stretching it across the parent. The collapse, keyboard, bias and padding states are
 * read on each call, so the layout follows their current values. Collapsed with the keyboard
 * closed, the element fills the gap down to the publish element. Otherwise it is anchored to the
 * parent's bottom.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FeedbackBottomConstraints(
    private val info: ConstrainedLayoutReference,
    private val publish: ConstrainedLayoutReference,
    private val isBlockCollapsedState: MutableState<Boolean>,
    private val isKeyboardOpenState: State<Boolean>,
    private val biasVerticalChainWeightState: State<Float>,
    private val bottomPaddingState: MutableState<Dp>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val topAnchor = info.bottom
        // A collapsed block stops above the publish button unless the keyboard is open
        val bottomAnchor =
            if (isBlockCollapsedState.value && !isKeyboardOpenState.value) {
                publish.top
            } else {
                constrainAs.parent.bottom
            }
        // The bottom padding state becomes the margin above the chosen bottom anchor. The bias
        // places the element within the gap when it is shorter than that gap.
        constrainAs.linkTo(
            top = topAnchor,
            bottom = bottomAnchor,
            topMargin = 0.dp,
            bottomMargin = bottomPaddingState.value,
            topGoneMargin = 0.dp,
            bottomGoneMargin = 0.dp,
            bias = biasVerticalChainWeightState.value,
        )
        constrainAs.start.linkTo(constrainAs.parent.start, 0.dp, 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 0.dp, 0.dp)
        constrainAs.width = Dimension.fillToConstraints
        // Collapsed, the height stretches between the two anchors. Expanded, it wraps its content
        // and the bias decides where it sits.
        constrainAs.height =
            if (isBlockCollapsedState.value) {
                Dimension.fillToConstraints
            } else {
                Dimension.wrapContent
            }
    }
}
