/*
 * Constraint block for the subhead line. Vertically it sits between the title's bottom and the
 * parent's bottom. Horizontally it runs from the up button, or the parent start, to the first
 * right button, the second right button, or the parent end. Both margins come from getSideMargin
 * with the same button views and subheadTextAlign, and the two calls differ only in isStart.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SubheadConstraints(
    private val buttonWidthDefault: Int,
    private val isSkeleton: Boolean,
    private val sidePadding: Int,
    private val upButtonView: (@Composable BoxScope.() -> Unit)?,
    private val upButton: ConstrainedLayoutReference,
    private val subheadTextAlign: Int,
    private val titleView: ConstrainedLayoutReference,
    private val firstRightButtonView: (@Composable BoxScope.() -> Unit)?,
    private val secondRightButtonView: (@Composable BoxScope.() -> Unit)?,
    private val firstRightButton: ConstrainedLayoutReference,
    private val secondRightButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(subtitle: ConstrainScope) {
        // The up button serves as the anchor only when its view exists and the bar is not a
        // skeleton; otherwise the subhead starts at the parent edge.
        subtitle.start.linkTo(
            anchor = if (upButtonView != null && !isSkeleton) {
                upButton.end
            } else {
                subtitle.parent.start
            },
            margin = getSideMargin(
                buttonWidth = buttonWidthDefault,
                sidePadding = sidePadding,
                upButtonView = upButtonView,
                firstRightButtonView = firstRightButtonView,
                secondRightButtonView = secondRightButtonView,
                isStart = true,
                titleTextAlign = subheadTextAlign,
            ),
        )

        // Top follows the title, so the subhead's vertical position depends on where
        // TitleConstraints ends the title.
        subtitle.top.linkTo(
            titleView.bottom,
        )

        subtitle.bottom.linkTo(
            subtitle.parent.bottom,
        )

        subtitle.end.linkTo(
            anchor = when {
                isSkeleton -> {
                    subtitle.parent.end
                }

                firstRightButtonView != null -> {
                    firstRightButton.start
                }

                secondRightButtonView != null -> {
                    secondRightButton.start
                }

                else -> {
                    subtitle.parent.end
                }
            },
            margin = getSideMargin(
                buttonWidth = buttonWidthDefault,
                sidePadding = sidePadding,
                upButtonView = upButtonView,
                firstRightButtonView = firstRightButtonView,
                secondRightButtonView = secondRightButtonView,
                isStart = false,
                titleTextAlign = subheadTextAlign,
            ),
        )
        // Width stretches across the gap between the two anchors minus their margins, so the
        // subhead's box stays between them.
        subtitle.width = Dimension.fillToConstraints
    }
}
