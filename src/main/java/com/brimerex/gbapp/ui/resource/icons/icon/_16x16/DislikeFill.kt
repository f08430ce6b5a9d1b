/*
 * Builds a 16 by 16 dp filled "dislike" icon as a Compose ImageVector and keeps it in a
 * file-private cache. The getter compares the stored palette with the current one. It rebuilds the
 * vector only when the palette differs or nothing has been built yet. The drawing is one path with
 * two contours filled with the even-odd rule, so the small inner contour is left as a hole inside
 * the outer shape.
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
 * Every read goes through this getter, and the `_dislikeFill` and `colors` fields below carry its
 * state between calls.
 */
val _16x16Group.DislikeFill: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette() && _dislikeFill != null) {
            // The null test in the condition above means this assertion cannot throw.
            return _dislikeFill!!
        }
        // The palette is stored before building, so the next call compares against the palette
        // this vector was built under.
        colors = currentPalette()
        // The default size is 16 dp by 16 dp and the viewport is 16 by 16, so one path unit maps
        // to one dp.
        _dislikeFill = ImageVector.Builder(name = "Dislike fill", Dp(16f), Dp(16f), 16f, 16f).apply {
            addPath(pathData = PathData {
                // Trace of the first contour: the arc moves from (13.134, 2.288) to (12.358,
                // 2.273), the line goes left 0.504 to x 11.854, then straight down to y 8, then
                // right to (12.358, 8). The closing curves come back to the start. Because this
                // contour lies inside the outer one, the even-odd rule leaves it unfilled.
                moveTo(13.134f, 2.288f)
                arcToRelative(10.583f, 10.583f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.776f, -0.015f)
                horizontalLineToRelative(-0.504f)
                verticalLineTo(8f)
                horizontalLineToRelative(0.504f)
                curveToRelative(0.363f, 0f, 0.598f, 0f, 0.776f, -0.015f)
                curveToRelative(0.171f, -0.014f, 0.235f, -0.038f, 0.266f, -0.055f)
                arcToRelative(0.634f, 0.634f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.276f, -0.278f)
                arcToRelative(0.728f, 0.728f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.053f, -0.268f)
                curveToRelative(0.015f, -0.18f, 0.015f, -0.417f, 0.015f, -0.784f)
                verticalLineTo(3.673f)
                curveToRelative(0f, -0.367f, 0f, -0.604f, -0.015f, -0.784f)
                curveToRelative(-0.014f, -0.173f, -0.037f, -0.237f, -0.053f, -0.268f)
                arcToRelative(0.634f, 0.634f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.276f, -0.279f)
                curveToRelative(-0.031f, -0.016f, -0.095f, -0.04f, -0.266f, -0.054f)
                close()
                // A new contour starts here at an absolute point, and the relative commands below
                // are measured from it.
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
                curveToRelative(-0.126f, 0f, -0.192f, 0f, -0.239f, 0.003f)
                horizontalLineToRelative(-0.005f)
                lineToRelative(-0.002f, 0.005f)
                arcToRelative(4.386f, 4.386f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.1f, 0.219f)
                lineToRelative(-2.115f, 4.812f)
                // The absolute arc ends at y 15, the lowest point of the shape. Relative moves
                // after it continue from (8.373, 15).
                arcTo(1.145f, 1.145f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.373f, 15f)
                curveToRelative(-1.203f, 0f, -2.18f, -0.986f, -2.18f, -2.206f)
                verticalLineToRelative(-1.867f)
                arcToRelative(5.28f, 5.28f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.007f, -0.374f)
                lineToRelative(-0.01f, -0.001f)
                arcToRelative(5.092f, 5.092f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.362f, -0.006f)
                horizontalLineTo(5.28f)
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
                // The curve ends at x 5.613, and 5.613 + 6.77 = 12.383, which is the contour's
                // starting x, so close adds no visible edge.
                horizontalLineToRelative(6.77f)
                close()
            }, fill = SolidColor(currentPalette().icon_primary), pathFillType = PathFillType.EvenOdd)
        }.build()
        return _dislikeFill!!
    }

/**
 * Cached vector. It is null until the first read and is replaced whenever the palette changes.
 */
private var _dislikeFill: ImageVector? = null
/**
 * Set when the file loads. The first read still builds, because `_dislikeFill` starts as null.
 */
private var colors: Colors.AppColors = currentPalette()
