/*
 * Supplies a 20 by 20 dp "Eye" icon filled with the palette's icon_primary color, cached together
 * with the palette it was built with and rebuilt when colors() reports a different palette. The
 * single path holds four closed subpaths: two nested lens shapes and two nested ellipses. Even-odd
 * filling leaves only the band between each nested pair painted.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group

/**
 * Cached vector for this file only, null until first access; the palette below is its cache key.
 */
private var _eye: ImageVector? = null
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()

/** Builds the vector once per palette and reuses the cached value. */
val _20x20Group.Eye: ImageVector
    get() {
        // Equality here calls Colors.AppColors' equals, so reuse depends on how that type defines
        // equality.
        if (colors == com.brimerex.gbapp.util.extensions.colors()) {
            _eye?.let { return it }
        }
        colors = com.brimerex.gbapp.util.extensions.colors()
        _eye = ImageVector.Builder(
            name = "Eye",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        )
            .apply {
                path(
                    fill = SolidColor(colors.icon_primary),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The inner lens spans y 5.5 to 14.5 and reaches its widest points near x 3
                    // and 17 at y = 10. The verticalLineTo(10.0f) calls snap the tips exactly onto
                    // the centre line.
                    moveTo(5.578f, 7.182f)
                    curveToRelative(-1.18f, 0.943f, -2.007f, 2.051f, -2.425f, 2.684f)
                    arcToRelative(6.984f, 6.984f, 0.0f, false, false, -0.085f, 0.133f)
                    verticalLineTo(10.0f)
                    arcToRelative(7.134f, 7.134f, 0.0f, false, false, 0.086f, 0.133f)
                    curveToRelative(0.417f, 0.634f, 1.243f, 1.742f, 2.424f, 2.685f)
                    curveTo(6.757f, 13.759f, 8.242f, 14.5f, 10.0f, 14.5f)
                    curveToRelative(1.758f, 0.0f, 3.243f, -0.74f, 4.422f, -1.682f)
                    curveToRelative(1.18f, -0.943f, 2.007f, -2.051f, 2.425f, -2.684f)
                    lineToRelative(0.063f, -0.097f)
                    arcToRelative(1.03f, 1.03f, 0.0f, false, false, 0.022f, -0.036f)
                    verticalLineTo(10.0f)
                    arcToRelative(6.964f, 6.964f, 0.0f, false, false, -0.086f, -0.133f)
                    curveToRelative(-0.417f, -0.634f, -1.243f, -1.742f, -2.424f, -2.685f)
                    curveTo(13.243f, 6.241f, 11.758f, 5.5f, 10.0f, 5.5f)
                    curveToRelative(-1.758f, 0.0f, -3.243f, 0.74f, -4.422f, 1.682f)
                    close()
                    // The outer lens spans y 4.0 to 16.0 and wraps the inner lens. The two lenses
                    // overlap everywhere except the band between them, where the count is 1 and
                    // the shape is painted.
                    moveTo(4.573f, 6.031f)
                    curveTo(5.928f, 4.949f, 7.757f, 4.0f, 10.0f, 4.0f)
                    curveToRelative(2.243f, 0.0f, 4.072f, 0.949f, 5.427f, 2.03f)
                    curveToRelative(1.353f, 1.081f, 2.28f, 2.33f, 2.745f, 3.035f)
                    lineToRelative(0.019f, 0.028f)
                    curveToRelative(0.092f, 0.139f, 0.212f, 0.32f, 0.272f, 0.572f)
                    curveToRelative(0.05f, 0.204f, 0.05f, 0.466f, 0.0f, 0.67f)
                    curveToRelative(-0.06f, 0.253f, -0.18f, 0.433f, -0.272f, 0.572f)
                    lineToRelative(-0.019f, 0.028f)
                    curveToRelative(-0.465f, 0.704f, -1.392f, 1.954f, -2.745f, 3.034f)
                    curveTo(14.072f, 15.052f, 12.243f, 16.0f, 10.0f, 16.0f)
                    curveToRelative(-2.243f, 0.0f, -4.072f, -0.948f, -5.427f, -2.03f)
                    curveToRelative(-1.353f, -1.081f, -2.28f, -2.33f, -2.745f, -3.035f)
                    lineToRelative(-0.019f, -0.028f)
                    curveToRelative(-0.092f, -0.139f, -0.212f, -0.32f, -0.272f, -0.572f)
                    arcToRelative(1.55f, 1.55f, 0.0f, false, true, 0.0f, -0.67f)
                    curveToRelative(0.06f, -0.253f, 0.18f, -0.433f, 0.272f, -0.572f)
                    lineToRelative(0.019f, -0.028f)
                    curveTo(2.293f, 8.36f, 3.22f, 7.11f, 4.573f, 6.03f)
                    close()
                    // The small ellipse is centred at (10, 10) with radii 1.568 by 1.5. The
                    // reflective curves mirror control points, so only two explicit curves are
                    // needed.
                    moveTo(10.0f, 8.5f)
                    curveToRelative(-0.866f, 0.0f, -1.568f, 0.672f, -1.568f, 1.5f)
                    reflectiveCurveToRelative(0.702f, 1.5f, 1.568f, 1.5f)
                    curveToRelative(0.866f, 0.0f, 1.568f, -0.672f, 1.568f, -1.5f)
                    reflectiveCurveTo(10.866f, 8.5f, 10.0f, 8.5f)
                    close()
                    // The larger ellipse is centred at (10, 10) with radii 3.135 by 3. For
                    // example, a point at distance 2 from the centre lies in both lenses and this
                    // ellipse, a count of 3, so it is painted. The centre lies in all four
                    // subpaths, a count of 4, so it is unfilled. A point between the ellipse and
                    // the inner lens counts 2 and is also unfilled.
                    moveTo(6.865f, 10.0f)
                    curveToRelative(0.0f, -1.657f, 1.403f, -3.0f, 3.135f, -3.0f)
                    curveToRelative(1.732f, 0.0f, 3.135f, 1.343f, 3.135f, 3.0f)
                    reflectiveCurveTo(11.732f, 13.0f, 10.0f, 13.0f)
                    curveToRelative(-1.732f, 0.0f, -3.135f, -1.343f, -3.135f, -3.0f)
                    close()
                }
            }
            .build()
        // The variable was assigned above in this call, so the assertion does not throw.
        return _eye!!
    }
