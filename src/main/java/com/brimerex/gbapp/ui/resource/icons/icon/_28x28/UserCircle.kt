/*
 * Builds and caches a 28 by 28 user avatar inside a circle, using the same palette-checked getter
 * as the sibling icons. Five contours in one EvenOdd path, filled with icon_primary, produce an
 * outer ring, a shoulder band and a head ring.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _28x28UserCircle: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _28x28Group.UserCircle: ImageVector
    get() {
        // Rebuild the cached vector when the app colors have changed
        if (colors == currentPalette() && _28x28UserCircle != null) {
            return _28x28UserCircle!!
        }
        // The palette is stored before the build, which reads colors.icon_primary from this field.
        colors = currentPalette()

        _28x28UserCircle = Builder(
            name = "User circle",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f,
        ).apply {
            // Under EvenOdd, a point is filled when it lies inside an odd number of contours. The
            // filled areas are the ring between the circles of radius 13 and 10.636, the band
            // between y 18.727 and y 21.091 below the head, and the ring between the head circles
            // of radius 5.91 and 3.546.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This contour is an inner disc of radius 10.636 centred at (14, 14). Its lower
                // part is cut off by the shoulder line, which runs from (5.891, 20.883) up to a
                // flat edge at y 18.727 and back down to (22.109, 20.883).
                moveTo(14.0f, 3.364f)
                curveTo(8.126f, 3.364f, 3.364f, 8.126f, 3.364f, 14.0f)
                curveToRelative(0.0f, 2.625f, 0.95f, 5.028f, 2.527f, 6.883f)
                arcToRelative(5.897f, 5.897f, 0.0f, false, true, 4.563f, -2.156f)
                horizontalLineToRelative(7.091f)
                curveToRelative(1.84f, 0.0f, 3.481f, 0.84f, 4.564f, 2.156f)
                arcTo(10.594f, 10.594f, 0.0f, false, false, 24.636f, 14.0f)
                curveToRelative(0.0f, -5.874f, -4.762f, -10.636f, -10.636f, -10.636f)
                close()
                // The outer circle has radius 13 and spans 1 to 27 on both axes. It starts at
                // (22.71, 23.651) so that it closes on itself.
                moveTo(22.71f, 23.651f)
                arcTo(12.967f, 12.967f, 0.0f, false, false, 27.0f, 14.0f)
                curveToRelative(0.0f, -7.18f, -5.82f, -13.0f, -13.0f, -13.0f)
                reflectiveCurveTo(1.0f, 6.82f, 1.0f, 14.0f)
                arcToRelative(12.967f, 12.967f, 0.0f, false, false, 4.332f, 9.689f)
                arcTo(12.952f, 12.952f, 0.0f, false, false, 14.0f, 27.0f)
                arcToRelative(12.952f, 12.952f, 0.0f, false, false, 8.71f, -3.35f)
                close()
                // This lower region runs from the shoulder line at y 21.091 down to the inner
                // circle at y 24.636. It lies inside two contours, so it stays empty.
                moveTo(20.382f, 22.509f)
                arcToRelative(3.54f, 3.54f, 0.0f, false, false, -2.837f, -1.418f)
                horizontalLineToRelative(-7.09f)
                arcToRelative(3.54f, 3.54f, 0.0f, false, false, -2.838f, 1.418f)
                arcTo(10.59f, 10.59f, 0.0f, false, false, 14.0f, 24.636f)
                arcToRelative(10.59f, 10.59f, 0.0f, false, false, 6.383f, -2.127f)
                close()
                // The inner head circle, centred at (14, 11.046) with radius 3.546, is drawn as
                // two arcs between y 7.5 and y 14.591.
                moveTo(14.0f, 7.5f)
                arcToRelative(3.546f, 3.546f, 0.0f, true, false, 0.0f, 7.091f)
                arcTo(3.546f, 3.546f, 0.0f, false, false, 14.0f, 7.5f)
                close()
                // The outer head circle, with radius 5.91 around the same centre, is drawn as two
                // half-circle arcs between x 8.09 and x 19.91.
                moveTo(8.09f, 11.046f)
                arcToRelative(5.91f, 5.91f, 0.0f, true, true, 11.82f, 0.0f)
                arcToRelative(5.91f, 5.91f, 0.0f, false, true, -11.82f, 0.0f)
                close()
            }
        }.build()

        return _28x28UserCircle!!
    }
