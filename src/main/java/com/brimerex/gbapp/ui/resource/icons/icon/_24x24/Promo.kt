/*
 * Provides a 24 by 24 vector icon on _24x24Group, using the same caching as the other icons here.
 * A file-private vector is kept with the palette it was built in, and it is rebuilt when nothing
 * is cached or when currentPalette() returns a different palette. One even-odd path in
 * icon_primary draws five contours. An outer and an inner rounded rectangle leave a frame, and a
 * diagonal bar and two circles sit inside that frame.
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
 * This is null until the first read, which always builds it.
 */
private var _promo: ImageVector? = null

// Palette the cached vector was built with; a change forces a rebuild.
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Promo: ImageVector
    get() {
        // The rebuild is skipped only when the palette is unchanged and a vector is cached.
        if (colors == currentPalette()) {
            _promo?.let {
                return it
            }
        }

        // This must come before the builder, because the fill reads colors.icon_primary.
        colors = currentPalette()

        // The viewport equals the 24 dp default size, so one path unit is one dp at the default
        // size.
        _promo = ImageVector.Builder(
            name = "Icon  24x24  promo",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // EvenOdd counts the contours enclosing each point. A point inside both rectangles is
            // enclosed twice and left empty. A point inside a circle or the bar is also inside
            // both rectangles, so it is enclosed three times and painted.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer rounded rectangle spans x 1 to 23 and y 3 to 21. Its corners are built
                // from cubics and radius-4 arcs.
                moveTo(6.8f, 3.0f)
                horizontalLineToRelative(-0.041f)
                curveToRelative(-0.805f, 0.0f, -1.47f, 0.0f, -2.01f, 0.044f)
                curveToRelative(-0.563f, 0.046f, -1.08f, 0.145f, -1.565f, 0.392f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, -1.748f, 1.748f)
                curveToRelative(-0.247f, 0.485f, -0.346f, 1.002f, -0.392f, 1.564f)
                curveTo(1.0f, 7.29f, 1.0f, 7.954f, 1.0f, 8.758f)
                verticalLineToRelative(6.484f)
                curveToRelative(0.0f, 0.805f, 0.0f, 1.47f, 0.044f, 2.01f)
                curveToRelative(0.046f, 0.563f, 0.145f, 1.08f, 0.392f, 1.565f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, 1.748f, 1.748f)
                curveToRelative(0.485f, 0.247f, 1.002f, 0.346f, 1.564f, 0.392f)
                curveTo(5.29f, 21.0f, 5.954f, 21.0f, 6.758f, 21.0f)
                horizontalLineToRelative(10.483f)
                curveToRelative(0.805f, 0.0f, 1.47f, 0.0f, 2.01f, -0.044f)
                curveToRelative(0.563f, -0.046f, 1.08f, -0.145f, 1.565f, -0.392f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, 1.748f, -1.748f)
                curveToRelative(0.247f, -0.485f, 0.346f, -1.002f, 0.392f, -1.564f)
                curveToRelative(0.044f, -0.541f, 0.044f, -1.206f, 0.044f, -2.01f)
                lineTo(23.0f, 8.758f)
                curveToRelative(0.0f, -0.805f, 0.0f, -1.47f, -0.044f, -2.01f)
                curveToRelative(-0.046f, -0.563f, -0.145f, -1.08f, -0.392f, -1.565f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, -1.748f, -1.748f)
                curveToRelative(-0.485f, -0.247f, -1.002f, -0.346f, -1.564f, -0.392f)
                curveTo(18.71f, 3.0f, 18.046f, 3.0f, 17.242f, 3.0f)
                lineTo(6.8f, 3.0f)
                close()
                // The inner rectangle spans x 3 to 21 and y 5 to 19, with radius-2 arcs. Together
                // with the outer one, it leaves a frame 2 units wide.
                moveTo(4.092f, 5.218f)
                curveToRelative(0.156f, -0.08f, 0.38f, -0.145f, 0.819f, -0.18f)
                curveTo(5.361f, 5.0f, 5.943f, 5.0f, 6.8f, 5.0f)
                horizontalLineToRelative(10.4f)
                curveToRelative(0.857f, 0.0f, 1.439f, 0.0f, 1.889f, 0.038f)
                curveToRelative(0.438f, 0.035f, 0.663f, 0.1f, 0.819f, 0.18f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.874f, 0.874f)
                curveToRelative(0.08f, 0.156f, 0.145f, 0.38f, 0.18f, 0.819f)
                curveTo(21.0f, 7.361f, 21.0f, 7.943f, 21.0f, 8.8f)
                verticalLineToRelative(6.4f)
                curveToRelative(0.0f, 0.857f, 0.0f, 1.439f, -0.038f, 1.889f)
                curveToRelative(-0.035f, 0.438f, -0.1f, 0.663f, -0.18f, 0.819f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.874f, 0.874f)
                curveToRelative(-0.156f, 0.08f, -0.38f, 0.145f, -0.819f, 0.18f)
                curveToRelative(-0.45f, 0.037f, -1.032f, 0.038f, -1.889f, 0.038f)
                lineTo(6.8f, 19.0f)
                curveToRelative(-0.857f, 0.0f, -1.439f, 0.0f, -1.889f, -0.038f)
                curveToRelative(-0.438f, -0.035f, -0.663f, -0.1f, -0.819f, -0.18f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.874f, -0.874f)
                curveToRelative(-0.08f, -0.156f, -0.145f, -0.38f, -0.18f, -0.819f)
                curveTo(3.0f, 16.639f, 3.0f, 16.057f, 3.0f, 15.2f)
                lineTo(3.0f, 8.8f)
                curveToRelative(0.0f, -0.857f, 0.0f, -1.439f, 0.038f, -1.889f)
                curveToRelative(0.035f, -0.438f, 0.1f, -0.663f, 0.18f, -0.819f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.874f, -0.874f)
                close()
                // This is the diagonal bar. Radius-1 arcs cap each end, and two lines of (-8, 8)
                // and (8, -8) join them, so the bar runs from about (8, 16) to (16, 8).
                moveTo(16.707f, 8.718f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, -1.414f, -1.415f)
                lineToRelative(-8.0f, 8.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, false, 1.414f, 1.414f)
                lineToRelative(8.0f, -8.0f)
                close()
                // This is a circle of radius 1.5 around (9, 9). An absolute arc down to (9, 10.5)
                // and a relative arc back up 3 units close it.
                moveTo(9.0f, 7.501f)
                arcTo(1.5f, 1.5f, 0.0f, true, false, 9.0f, 10.5f)
                arcToRelative(1.5f, 1.5f, 0.0f, false, false, 0.0f, -3.0f)
                close()
                // The second circle has the same radius and sits around (15, 15). It is drawn with
                // two relative half-circle arcs.
                moveTo(15.0f, 13.499f)
                arcToRelative(1.5f, 1.5f, 0.0f, true, false, 0.0f, 3.0f)
                arcToRelative(1.5f, 1.5f, 0.0f, false, false, 0.0f, -3.0f)
                close()
            }
        }.build()

        // The !! is required because a top-level var is not smart-cast. It was assigned a non-null
        // vector just above.
        return _promo!!
    }
