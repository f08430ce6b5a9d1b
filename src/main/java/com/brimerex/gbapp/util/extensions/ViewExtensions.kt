/*
 * Compose helpers for sizing and clicks. MeasureUnconstrainedViewWidth composes one view only to
 * read its natural width, then passes that width in dp to the real content. measureTextWidth gives
 * a similar dp number for a string without placing anything. The Modifier extensions add clicks
 * with no indication and fill the available space, or a fraction of its height for bottom sheets.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

@Composable
fun MeasureUnconstrainedViewWidth(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (dynamicWidthDp: Dp) -> Unit,
) {
    // SubcomposeLayout composes the second slot after measuring the first, so the width reaches
    // the content within one layout pass.
    SubcomposeLayout { constraints ->
        val measuredWidth = subcompose("viewToMeasure", viewToMeasure)[0]
            .measure(Constraints()).width.toDp()
        val contentPlaceable = subcompose("content") {
            content(measuredWidth)
        }[0].measure(constraints)

        // The layout takes the content's size, and the measuring view is never placed, so it is
        // never drawn.
        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}

@Composable
fun measureTextWidth(
    text: String,
    style: TextStyle,
): Float {
    val textMeasurer = rememberTextMeasurer()
    val measuredWidth = textMeasurer.measure(
        text = text,
        style = style
    ).size.width

    val density = LocalDensity.current
    // For example, 300 px at density 2.0 becomes 150.dp, returned as 150f.
    val textWidthDp = with(density) { measuredWidth.toDp() }

    return textWidthDp.value
}

fun Modifier.clickableWithoutRipple(
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    onClick: () -> Unit,
): Modifier = composed {
    // The lambda stays the same object while onClick is unchanged, so clickable does not see a new
    // handler on every recomposition.
    val onClick = remember(onClick) { { onClick() } }

    then(
        Modifier.clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = onClick
        )
    )
}

/**
 * With isBottomSheet true and the default fraction, height is 95% of the maximum; otherwise it
 * fills the full height.
 */
fun Modifier.fillMaxSizeSuitable(
    isBottomSheet: Boolean = false,
    heightFraction: Float = 0.95f,
) = fillMaxWidth()
    .fillMaxHeight(if (isBottomSheet) heightFraction else 1f)
