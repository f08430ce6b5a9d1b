/*
 * Constraint block for the app bar title. Horizontally it uses the same anchors as the subhead
 * block, with margins from getSideMargin using titleTextAlign. Vertically it spans from the parent
 * top to either the subhead's top or the parent bottom. A skeleton gets a preferred fixed width
 * instead of stretching.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TitleConstraints(
    private val buttonWidthDefault: Int,
    private val isSkeleton: Boolean,
    private val sidePadding: Int,
    private val upButtonView: (@Composable BoxScope.() -> Unit)?,
    private val upButton: ConstrainedLayoutReference,
    private val titleTextAlign: Int,
    private val subhead: String,
    private val subTitleView: ConstrainedLayoutReference,
    private val firstRightButtonView: (@Composable BoxScope.() -> Unit)?,
    private val secondRightButtonView: (@Composable BoxScope.() -> Unit)?,
    private val firstRightButton: ConstrainedLayoutReference,
    private val secondRightButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(title: ConstrainScope) {
        title.start.linkTo(
            anchor = if (upButtonView != null && !isSkeleton) {
                upButton.end
            } else {
                title.parent.start
            },
            margin = getSideMargin(
                buttonWidth = buttonWidthDefault,
                sidePadding = sidePadding,
                upButtonView = upButtonView,
                firstRightButtonView = firstRightButtonView,
                secondRightButtonView = secondRightButtonView,
                isStart = true,
                titleTextAlign = titleTextAlign,
            ),
        )

        title.top.linkTo(
            title.parent.top,
        )

        title.bottom.linkTo(
            anchor = if (subhead.isNotBlank()) {
                subTitleView.top
            } else {
                title.parent.bottom
            },
        )

        title.end.linkTo(
            anchor = when {
                isSkeleton -> {
                    title.parent.end
                }

                firstRightButtonView != null -> {
                    firstRightButton.start
                }

                secondRightButtonView != null -> {
                    secondRightButton.start
                }

                else -> {
                    title.parent.end
                }
            },
            margin = getSideMargin(
                buttonWidth = buttonWidthDefault,
                sidePadding = sidePadding,
                upButtonView = upButtonView,
                firstRightButtonView = firstRightButtonView,
                secondRightButtonView = secondRightButtonView,
                isStart = false,
                titleTextAlign = titleTextAlign,
            ),
        )
        // Skeleton titles prefer 254dp, which can shrink to fit their constraints; other titles
        // fill the gap between their anchors.
        title.width = if (isSkeleton) {
            Dimension.preferredValue(254f.dp)
        } else {
            Dimension.fillToConstraints
        }
    }
}
