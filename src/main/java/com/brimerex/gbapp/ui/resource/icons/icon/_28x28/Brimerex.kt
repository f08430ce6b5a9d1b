/*
 * Builds a 28 by 28 dp vector icon from one even-odd filled path tinted with the palette's
 * icon_primary color, and exposes it as an extension property on _28x28Group. The built
 * ImageVector is kept in file-level state together with the palette it was built from. Each read
 * compares that palette with the current one and rebuilds only when the cache is empty or the
 * palettes differ. The palette getter is imported under the alias currentPalette so the private
 * var can be named colors without clashing with it.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Result of the last build; null until the getter runs for the first time.
 */
private var _brimerex: ImageVector? = null
/**
 * Palette the cached vector was built from. It is captured when the file's top-level properties
 * initialize, so it can already equal the current palette before any vector exists.
 */
private var colors: Colors.AppColors = currentPalette()

// The cached vector is rebuilt whenever the app colors change.
val _28x28Group.Brimerex: ImageVector
    get() {
        // Both checks are needed: the null test forces the first build even when the captured
        // palette still matches, and the equality test relies on the palette's equals, so a
        // palette that compares equal reuses the old vector.
        if (_brimerex != null && colors == currentPalette()) {
            return _brimerex!!
        }
        // This must run before the builder, because the fill below reads this var; updating it
        // afterwards would tint the new vector with the previous palette.
        colors = currentPalette()
        _brimerex = ImageVector.Builder(
            name = "Brimerex",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f
        ).apply {
            // Only a fill is painted. Because stroke is null, the stroke width, cap, join and
            // miter values have no visible effect. EvenOdd fills a point only when an odd number
            // of this path's contours surround it.
            path(
                fill = SolidColor(
                    colors.icon_primary
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Relative commands offset from the current point. The arc here ends at 17.862 −
                // 1.682 = 16.18, 1.893 − 0.737 = 1.156, and the small line steps after it continue
                // from there.
                moveTo(17.862f, 1.893f)
                arcToRelative(1.131f, 1.131f, 0f, false, false, -1.682f, -0.737f)
                verticalLineToRelative(0.001f)
                lineToRelative(-0.002f, 0.001f)
                lineToRelative(-0.003f, 0.002f)
                lineToRelative(-0.007f, 0.004f)
                lineToRelative(-0.018f, 0.011f)
                arcToRelative(4.97f, 4.97f, 0f, false, false, -0.226f, 0.15f)
                arcToRelative(7.86f, 7.86f, 0f, false, false, -0.563f, 0.442f)
                curveToRelative(-0.459f, 0.392f, -1.066f, 0.99f, -1.711f, 1.837f)
                curveToRelative(-2.033f, 2.67f, -3.038f, 5.36f, -3.39f, 8.043f)
                arcToRelative(8.256f, 8.256f, 0f, false, true, -0.516f, -0.783f)
                arcToRelative(10.287f, 10.287f, 0f, false, true, -0.725f, -1.527f)
                lineToRelative(-0.006f, -0.018f)
                lineToRelative(-0.001f, -0.002f)
                arcToRelative(1.135f, 1.135f, 0f, false, false, -1.864f, -0.444f)
                curveToRelative(-1.771f, 1.733f, -2.7f, 3.365f, -3.174f, 4.76f)
                curveToRelative(-0.474f, 1.392f, -0.474f, 2.486f, -0.474f, 3.06f)
                verticalLineToRelative(0.003f)
                // Absolute curve ending at 14, 27. The reflective curve after it mirrors this
                // curve's second control point about that end point to get its own first control
                // point, so the two segments join smoothly.
                curveTo(3.5f, 22.16f, 7.847f, 27.0f, 14.0f, 27.0f)
                reflectiveCurveToRelative(10.5f, -4.84f, 10.5f, -10.304f)
                curveToRelative(0f, -1.897f, -0.338f, -3.371f, -0.899f, -4.633f)
                curveToRelative(-0.553f, -1.246f, -1.304f, -2.235f, -2.034f, -3.153f)
                lineToRelative(-0.263f, -0.33f)
                curveToRelative(-1.362f, -1.704f, -2.724f, -3.407f, -3.442f, -6.687f)
                close()
                // Second subpath. Where it overlaps the area of the first, even-odd filling leaves
                // that area unpainted.
                moveTo(15.452f, 4.983f)
                curveToRelative(0.24f, -0.314f, 0.47f, -0.584f, 0.683f, -0.813f)
                curveToRelative(0.896f, 2.704f, 2.228f, 4.369f, 3.386f, 5.816f)
                lineToRelative(0.273f, 0.341f)
                curveToRelative(0.716f, 0.902f, 1.308f, 1.7f, 1.736f, 2.661f)
                curveToRelative(0.42f, 0.946f, 0.702f, 2.1f, 0.702f, 3.708f)
                curveToRelative(0f, 4.243f, -3.366f, 8.03f, -8.232f, 8.03f)
                reflectiveCurveToRelative(-8.232f, -3.787f, -8.232f, -8.03f)
                curveToRelative(0f, -0.505f, 0f, -1.297f, 0.352f, -2.329f)
                curveToRelative(0.253f, -0.743f, 0.7f, -1.641f, 1.502f, -2.647f)
                curveToRelative(0.052f, 0.096f, 0.108f, 0.194f, 0.165f, 0.293f)
                curveToRelative(0.588f, 1.006f, 1.555f, 2.32f, 2.961f, 3.009f)
                // Absolute arc ending at 12.379, 14.0; the relative curve after it measures its
                // offsets from that point.
                arcTo(1.135f, 1.135f, 0f, false, false, 12.379f, 14.0f)
                curveToRelative(0f, -3.01f, 0.776f, -5.998f, 3.073f, -9.016f)
                close()
                // Third and fourth subpaths. They take part in the same odd-count rule as the
                // first two, so overlapping regions alternate between filled and unfilled.
                moveTo(16.785f, 14.183f)
                arcToRelative(1.356f, 1.356f, 0f, false, true, 1.261f, 0.293f)
                curveToRelative(0.868f, 0.756f, 1.377f, 2.136f, 1.377f, 3.362f)
                curveToRelative(0f, 2.646f, -2.257f, 5.06f, -5.641f, 5.06f)
                curveToRelative(-0.685f, 0f, -1.724f, -0.143f, -2.637f, -0.62f)
                curveToRelative(-0.955f, -0.498f, -1.877f, -1.44f, -1.877f, -2.969f)
                curveToRelative(0f, -0.697f, 0.201f, -1.501f, 0.808f, -2.136f)
                curveToRelative(0.62f, -0.647f, 1.512f, -0.962f, 2.579f, -0.962f)
                curveToRelative(1.361f, 0f, 2.133f, -0.487f, 2.65f, -0.924f)
                lineToRelative(0.388f, -0.353f)
                lineToRelative(0.042f, -0.04f)
                curveToRelative(0.105f, -0.101f, 0.233f, -0.225f, 0.353f, -0.325f)
                curveToRelative(0.118f, -0.099f, 0.365f, -0.297f, 0.697f, -0.387f)
                close()
                moveTo(16.765f, 17.027f)
                curveToRelative(-0.82f, 0.692f, -2.091f, 1.457f, -4.11f, 1.457f)
                curveToRelative(-0.623f, 0f, -0.858f, 0.175f, -0.943f, 0.264f)
                curveToRelative(-0.096f, 0.1f, -0.177f, 0.278f, -0.177f, 0.561f)
                curveToRelative(0f, 0.433f, 0.205f, 0.716f, 0.658f, 0.953f)
                curveToRelative(0.496f, 0.259f, 1.147f, 0.362f, 1.589f, 0.362f)
                curveToRelative(2.25f, 0f, 3.373f, -1.51f, 3.373f, -2.786f)
                curveToRelative(0f, -0.356f, -0.079f, -0.7f, -0.19f, -0.986f)
                curveToRelative(-0.062f, 0.057f, -0.13f, 0.115f, -0.2f, 0.175f)
                close()
            }
        }.build()

        // Non-null here because it was assigned just above.
        return _brimerex!!
    }
