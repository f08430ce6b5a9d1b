/*
 * Builds a shimmering placeholder modifier on top of the valentinilk shimmer library. The two
 * default helpers feed getCustomShimmer, which remembers a Shimmer measured against the whole
 * window and styled by the theme read from LocalShimmerTheme. GBshimmer applies that shimmer and
 * then paints a rounded background for it to animate over.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme

/**
 * Window bounds measure the shimmer against the whole window rather than each element's own size.
 */
fun getDefaultShimmerBounds() = ShimmerBounds.Window

@Composable
fun getDefaultShimmerTheme() = LocalShimmerTheme.current

@Composable
fun getCustomShimmer(
    shimmerBounds: ShimmerBounds = getDefaultShimmerBounds(),
    theme: ShimmerTheme = getDefaultShimmerTheme(),
): Shimmer {
    // rememberShimmer keeps the Shimmer across recompositions instead of creating a new one each
    // time.
    return rememberShimmer(shimmerBounds, theme)
}

/**
 *  Shimmering placeholder background
 *
 *  @param color background color
 *  @param shape background shape
 */
@Composable
fun Modifier.GBshimmer(
    color: Color = colors.bg_skeleton_level_1,
    shape: Shape = RoundedCornerShape(8.dp)
): Modifier {
    // Shimmer comes first, so the background drawn after it falls inside the shimmering content.
    return this
        .shimmer(getCustomShimmer())
        .background(color, shape)
}
