/*
 * Builds a 24 by 24 vector glyph, a pointed outline with a ring at its center, in the palette's
 * icon_primary color, and caches it in file-private fields. The cached vector is returned only
 * while the palette recorded at the last build equals the current one. Otherwise the palette is
 * recorded, four closed contours are drawn with even-odd fill and the result is stored.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Null until the first build, so the first read always builds.
 */
private var cachedLocation: ImageVector? = null
/**
 * Palette used for the cached vector, checked with == on every read.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Location: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            cachedLocation?.let {
                return it
            }
        }

        // Updated first because icon_primary below is read from this field.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Location",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Four nested contours under even-odd fill. A point in the outer shape only is crossed
            // once and painted; inside the inner shape it is crossed twice and clear. Inside the
            // radius-4 circle the count is three, so it is painted, and inside the radius-2 circle
            // it is four, so it is clear. This leaves two bands, each 2 units wide.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Inner contour: from the top at (12, 3) a radius-7 arc goes to (5, 10), then
                // curves run down to a tip at (12, 20.589) and back up to (19, 10).
                moveTo(12.0f, 3.0f)
                arcToRelative(
                    a = 7.0f,
                    b = 7.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -7.0f,
                    dy1 = 7.0f
                )
                curveToRelative(0.0f, 1.892f, 0.853f, 3.678f, 2.292f, 5.547f)
                curveToRelative(1.215f, 1.578f, 2.77f, 3.12f, 4.44f, 4.776f)
                lineToRelative(0.268f, 0.266f)
                lineToRelative(0.268f, -0.266f)
                curveToRelative(1.67f, -1.656f, 3.225f, -3.198f, 4.44f, -4.776f)
                curveTo(18.147f, 13.678f, 19.0f, 11.892f, 19.0f, 10.0f)
                arcToRelative(
                    a = 7.0f,
                    b = 7.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -7.0f,
                    dy1 = -7.0f
                )
                close()
                // Outer contour: a radius-9 arc from (3, 10) over to (21, 10) around center (12,
                // 10), 2 units outside the inner contour's radius 7.
                moveTo(3.0f, 10.0f)
                arcToRelative(
                    a = 9.0f,
                    b = 9.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 18.0f,
                    dy1 = 0.0f
                )
                curveToRelative(0.0f, 2.526f, -1.147f, 4.74f, -2.708f, 6.767f)
                curveToRelative(-1.304f, 1.694f, -2.974f, 3.349f, -4.641f, 5.002f)
                curveToRelative(-0.316f, 0.313f, -0.631f, 0.625f, -0.944f, 0.938f)
                // Rounds the tip with a radius-1 arc from (12.707, 22.707) to (11.293, 22.707).
                arcToRelative(
                    a = 1.0f,
                    b = 1.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1.414f,
                    dy1 = 0.0f
                )
                curveToRelative(-0.313f, -0.313f, -0.628f, -0.625f, -0.944f, -0.938f)
                curveToRelative(-1.668f, -1.653f, -3.337f, -3.308f, -4.641f, -5.002f)
                curveTo(4.147f, 14.74f, 3.0f, 12.527f, 3.0f, 10.0f)
                close()
                // Radius-2 circle around (12, 10), made of two arcs between (12, 8) and (12, 12).
                moveTo(12.0f, 8.0f)
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    dx1 = 0.0f,
                    dy1 = 4.0f
                )
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0.0f,
                    dy1 = -4.0f
                )
                close()
                // Radius-4 circle around (12, 10), made of two arcs between (8, 10) and (16, 10).
                // Together with the radius-2 circle it forms a ring 2 units wide.
                moveTo(8.0f, 10.0f)
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = 8.0f,
                    dy1 = 0.0f
                )
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -8.0f,
                    dy1 = 0.0f
                )
                close()
            }
        }.build().also {
            cachedLocation = it
        }
    }
