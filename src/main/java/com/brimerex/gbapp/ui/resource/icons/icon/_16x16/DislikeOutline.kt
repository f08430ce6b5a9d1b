/*
 * Builds a 16 by 16 dp outline "dislike" icon as a Compose ImageVector and caches it in
 * file-private state until the palette changes. The path has three contours filled with the
 * even-odd rule. Areas covered only by the outer contour are painted. Areas also covered by one of
 * the two inner contours are left clear, so only a band of outline remains. The fill color comes
 * from the palette that was just stored in `colors`.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.Dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * On each read, the cached vector is returned or the vector is rebuilt, depending on the
 * `_dislikeOutline` and `colors` fields below.
 */
val _16x16Group.DislikeOutline: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette() && _dislikeOutline != null) {
            return _dislikeOutline!!
        }
        // This must run before the builder, because the path fill below reads
        // `colors.icon_primary`. If it ran afterwards, the vector would be painted with the
        // previous palette.
        colors = currentPalette()
        // The viewport is 16 by 16 and the size is 16 dp by 16 dp, so path coordinates are in dp.
        _dislikeOutline = ImageVector.Builder(name = "Dislike outline", Dp(16f), Dp(16f), 16f, 16f).apply {
            addPath(pathData = PathData {
                moveTo(13.134f, 2.288f)
                arcToRelative(10.583f, 10.583f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.776f, -0.015f)
                horizontalLineToRelative(-0.504f)
                // After the line left by 0.504 from x 12.358, the current x is already 11.854, so
                // this absolute line is purely vertical down to y 8.
                lineTo(11.854f, 8f)
                horizontalLineToRelative(0.504f)
                curveToRelative(0.363f, 0f, 0.598f, 0f, 0.776f, -0.015f)
                curveToRelative(0.171f, -0.014f, 0.235f, -0.038f, 0.266f, -0.055f)
                arcToRelative(0.634f, 0.634f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.276f, -0.278f)
                arcToRelative(0.728f, 0.728f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.053f, -0.268f)
                curveToRelative(0.015f, -0.18f, 0.015f, -0.417f, 0.015f, -0.784f)
                // The previous relative steps end at x 13.744 (13.134 + 0.266 + 0.276 + 0.053 +
                // 0.015), so this line runs straight up from y 6.6 to y 3.673.
                lineTo(13.744f, 3.673f)
                curveToRelative(0f, -0.367f, 0f, -0.604f, -0.015f, -0.784f)
                curveToRelative(-0.014f, -0.173f, -0.037f, -0.237f, -0.053f, -0.268f)
                arcToRelative(0.634f, 0.634f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.276f, -0.279f)
                curveToRelative(-0.031f, -0.016f, -0.095f, -0.04f, -0.266f, -0.054f)
                close()
                // The second inner contour starts with a vertical edge at x 10.598 from y 8.558 up
                // to 2.273, then runs left to x 5.637. The 1.256-wide strip between it and the
                // first contour at x 11.854 stays painted.
                moveTo(10.598f, 8.558f)
                lineTo(10.598f, 2.273f)
                lineTo(5.637f, 2.273f)
                curveToRelative(-0.47f, 0f, -0.787f, 0f, -1.034f, 0.02f)
                curveToRelative(-0.239f, 0.018f, -0.366f, 0.05f, -0.458f, 0.093f)
                curveToRelative(-0.219f, 0.1f, -0.405f, 0.262f, -0.535f, 0.465f)
                curveToRelative(-0.056f, 0.085f, -0.108f, 0.207f, -0.162f, 0.443f)
                curveToRelative(-0.056f, 0.244f, -0.105f, 0.56f, -0.176f, 1.03f)
                lineToRelative(-0.33f, 2.163f)
                curveToRelative(-0.093f, 0.617f, -0.157f, 1.04f, -0.178f, 1.368f)
                curveToRelative(-0.022f, 0.322f, 0.004f, 0.486f, 0.046f, 0.598f)
                curveToRelative(0.104f, 0.276f, 0.3f, 0.507f, 0.554f, 0.653f)
                curveToRelative(0.104f, 0.06f, 0.26f, 0.11f, 0.579f, 0.138f)
                curveToRelative(0.324f, 0.028f, 0.747f, 0.029f, 1.365f, 0.029f)
                horizontalLineToRelative(0.526f)
                curveToRelative(0.16f, 0f, 0.314f, 0f, 0.444f, 0.01f)
                curveToRelative(0.144f, 0.012f, 0.314f, 0.04f, 0.484f, 0.128f)
                curveToRelative(0.236f, 0.122f, 0.429f, 0.317f, 0.55f, 0.556f)
                arcToRelative(1.3f, 1.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.126f, 0.49f)
                curveToRelative(0.01f, 0.133f, 0.01f, 0.29f, 0.01f, 0.45f)
                verticalLineToRelative(1.887f)
                curveToRelative(0f, 0.49f, 0.376f, 0.894f, 0.854f, 0.93f)
                // Together with the 0.02 and -0.046 line that follows, this slanted edge brings
                // the contour back toward (10.598, 8.558) before the close.
                lineToRelative(2.085f, -4.742f)
                lineToRelative(0.02f, -0.046f)
                curveToRelative(0.05f, -0.115f, 0.109f, -0.251f, 0.19f, -0.378f)
                close()
                // This outer contour encloses both inner contours, so every point inside them is
                // covered twice and left unfilled.
                moveTo(12.383f, 1f)
                curveToRelative(0.331f, 0f, 0.618f, 0f, 0.853f, 0.02f)
                curveToRelative(0.249f, 0.02f, 0.496f, 0.065f, 0.733f, 0.188f)
                arcToRelative(1.9f, 1.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.825f, 0.834f)
                curveToRelative(0.121f, 0.24f, 0.166f, 0.491f, 0.187f, 0.743f)
                curveToRelative(0.019f, 0.238f, 0.019f, 0.528f, 0.019f, 0.863f)
                verticalLineToRelative(2.977f)
                curveToRelative(0f, 0.335f, 0f, 0.624f, -0.02f, 0.863f)
                curveToRelative(-0.02f, 0.252f, -0.065f, 0.502f, -0.186f, 0.743f)
                curveToRelative(-0.18f, 0.36f, -0.47f, 0.651f, -0.825f, 0.834f)
                arcToRelative(1.902f, 1.902f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.733f, 0.188f)
                curveToRelative(-0.236f, 0.02f, -0.522f, 0.02f, -0.853f, 0.02f)
                horizontalLineToRelative(-0.503f)
                // The arc moves by (-0.244, 0.003). That is the same total displacement as a 0.239
                // step and a 0.005 step to the left.
                arcToRelative(4.247f, 4.247f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.244f, 0.003f)
                lineToRelative(-0.002f, 0.005f)
                arcToRelative(4.386f, 4.386f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.1f, 0.219f)
                lineToRelative(-2.115f, 4.812f)
                arcTo(1.145f, 1.145f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.373f, 15f)
                curveToRelative(-1.203f, 0f, -2.18f, -0.986f, -2.18f, -2.206f)
                verticalLineToRelative(-1.867f)
                arcToRelative(5.28f, 5.28f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.007f, -0.374f)
                lineToRelative(-0.01f, -0.001f)
                arcToRelative(5.092f, 5.092f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.362f, -0.006f)
                // Tracing the relative moves from (8.373, 15) ends at y 10.546 (15 - 2.206 - 1.867
                // - 0.374 - 0.001 - 0.006), so this line is horizontal.
                lineTo(5.28f, 10.546f)
                curveToRelative(-0.583f, 0f, -1.06f, 0f, -1.445f, -0.034f)
                curveToRelative(-0.397f, -0.035f, -0.76f, -0.109f, -1.09f, -0.299f)
                arcToRelative(2.537f, 2.537f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.108f, -1.305f)
                curveToRelative(-0.136f, -0.36f, -0.153f, -0.735f, -0.127f, -1.137f)
                curveToRelative(0.026f, -0.39f, 0.099f, -0.867f, 0.187f, -1.45f)
                lineToRelative(0.337f, -2.215f)
                curveToRelative(0.067f, -0.44f, 0.123f, -0.805f, 0.191f, -1.101f)
                curveToRelative(0.071f, -0.31f, 0.166f, -0.591f, 0.333f, -0.851f)
                arcToRelative(2.524f, 2.524f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.07f, -0.927f)
                arcToRelative(2.51f, 2.51f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.88f, -0.204f)
                curveTo(4.808f, 1f, 5.173f, 1f, 5.613f, 1f)
                // The curve ends at x 5.613, and 5.613 + 6.77 = 12.383 returns to the contour's
                // start before closing.
                horizontalLineToRelative(6.77f)
                close()
            }, fill = SolidColor(colors.icon_primary), pathFillType = PathFillType.EvenOdd)
        }.build()
        return _dislikeOutline!!
    }

/**
 * Cached outline vector. It is null until the first read.
 */
private var _dislikeOutline: ImageVector? = null
/**
 * This field is private to this file, so it is separate from the `colors` field of the same name
 * in DislikeFill.kt, and each icon tracks its own palette.
 */
private var colors: Colors.AppColors = currentPalette()
