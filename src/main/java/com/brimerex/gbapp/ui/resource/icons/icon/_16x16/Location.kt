/*
 * Draws a 16×16 location-pin icon and caches it, filled with the current palette's icon_primary
 * colour. The getter keeps one built ImageVector together with the palette it was built from. It
 * returns the cached vector while the palette still compares equal. Otherwise it records the new
 * palette and builds the vector again, so callers always receive a vector coloured for the palette
 * that is current at the time of the call.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Stays null until the first call to the getter. It is file-private, so the other icon files can
 * hold their own caches without a name clash.
 */
private var cachedLocation: ImageVector? = null

/**
 * Takes a snapshot of the palette when this file's top-level properties initialise. The first
 * getter call still builds the vector, because the cache is null at that point.
 */
private var colors: Colors.AppColors = currentPalette()

// Cached vector is rebuilt whenever the current app colors change.
val _16x16Group.Location: ImageVector
    get() {
        // Both checks are needed. A matching palette on its own is not enough when nothing has
        // been built yet, and an existing vector is stale once the palette no longer equals the
        // snapshot under AppColors' equals().
        if (colors == currentPalette() && cachedLocation != null) {
            return cachedLocation!!
        }
        // The snapshot must be updated before the build, because the fill below reads
        // colors.icon_primary from this property and not from the palette call.
        colors = currentPalette()

        // The viewport matches the 16.dp default size, so one path unit maps to one dp when the
        // icon is drawn at its default size.
        cachedLocation = ImageVector.Builder(
            name = "Location",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // The icon is fill-only: stroke is null, so the stroke settings have no visible
            // effect. EvenOdd filling makes a subpath lying inside another one cut a hole in it,
            // and the shape depends on this.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This inner pin outline sits inside the outer outline that starts at 2.0, 6.636.
                // Under EvenOdd it becomes a hole, so only a rim about 1.333 wide is painted.
                moveTo(8.0f, 1.864f)
                curveTo(5.423f, 1.864f, 3.333f, 4.0f, 3.333f, 6.636f)
                curveToRelative(0.0f, 1.29f, 0.57f, 2.508f, 1.529f, 3.782f)
                curveToRelative(0.81f, 1.076f, 1.846f, 2.128f, 2.96f, 3.257f)
                lineToRelative(0.178f, 0.181f)
                curveToRelative(0.06f, -0.06f, 0.12f, -0.12f, 0.178f, -0.181f)
                curveToRelative(1.114f, -1.13f, 2.15f, -2.181f, 2.96f, -3.257f)
                curveToRelative(0.96f, -1.274f, 1.529f, -2.492f, 1.529f, -3.782f)
                curveTo(12.667f, 4.0f, 10.577f, 1.864f, 8.0f, 1.864f)
                close()
                // This is the outer pin outline. Its width runs from x 2 to x 14, so it is 12
                // units wide.
                moveTo(2.0f, 6.636f)
                curveTo(2.0f, 3.247f, 4.686f, 0.5f, 8.0f, 0.5f)
                reflectiveCurveToRelative(6.0f, 2.747f, 6.0f, 6.136f)
                curveToRelative(0.0f, 1.723f, -0.765f, 3.232f, -1.805f, 4.614f)
                curveToRelative(-0.87f, 1.155f, -1.983f, 2.283f, -3.094f, 3.41f)
                lineToRelative(-0.63f, 0.64f)
                // This arc has radius 0.656 and spans a chord of 0.942, which is no more than
                // twice the radius. It rounds the bottom tip of the pin.
                arcToRelative(0.656f, 0.656f, 0.0f, false, true, -0.942f, 0.0f)
                arcToRelative(205.86f, 205.86f, 0.0f, false, false, -0.63f, -0.64f)
                curveToRelative(-1.111f, -1.127f, -2.224f, -2.255f, -3.094f, -3.41f)
                curveTo(2.765f, 9.868f, 2.0f, 8.36f, 2.0f, 6.636f)
                close()
                // This small circle of radius about 1.333 is centred at 8, 6.636. It lies inside
                // the circle that starts below, so EvenOdd leaves it unpainted.
                moveTo(8.0f, 5.273f)
                curveToRelative(-0.736f, 0.0f, -1.333f, 0.61f, -1.333f, 1.363f)
                reflectiveCurveTo(7.264f, 8.0f, 8.0f, 8.0f)
                reflectiveCurveToRelative(1.333f, -0.61f, 1.333f, -1.364f)
                curveToRelative(0.0f, -0.753f, -0.597f, -1.363f, -1.333f, -1.363f)
                close()
                // This circle has radius 2.667 and runs from x 5.333 to 10.667 around the same
                // centre. With the small circle cut out, a ring about 1.333 wide remains.
                moveTo(5.333f, 6.636f)
                curveTo(5.333f, 5.13f, 6.527f, 3.91f, 8.0f, 3.91f)
                curveToRelative(1.473f, 0.0f, 2.667f, 1.221f, 2.667f, 2.727f)
                curveToRelative(0.0f, 1.507f, -1.194f, 2.728f, -2.667f, 2.728f)
                curveToRelative(-1.473f, 0.0f, -2.667f, -1.221f, -2.667f, -2.728f)
                close()
            }
        }.build()

        return cachedLocation!!
    }
