/*
 * Draws a 28 by 28 dp filled circle with a check mark cut out of it. The vector is cached in
 * private file-level state and rebuilt only when currentPalette() stops equalling the palette
 * saved at the last build.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _checkCircleOn: ImageVector? = null
private var colors = currentPalette()

val _28x28Group.CheckCircleOn: ImageVector
    get() {
        if (_checkCircleOn != null && colors==currentPalette()) {
            return _checkCircleOn!!
        }

        colors = currentPalette()

        _checkCircleOn = ImageVector.Builder(
            name = "Check circleOn",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f
        ).apply {
            // Unlike the other icons here, the fill is icon_accent. EvenOdd turns the check
            // contour inside the circle into a hole.
            path(
                fill = SolidColor(colors.icon_accent),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(14.0f, 1.0f)
                curveTo(6.820f, 1.0f, 1.0f, 6.820f, 1.0f, 14.0f)
                // A reflective curve mirrors the previous second control point through the current
                // point. From (1, 14), the control (1, 6.82) becomes (1, 21.18), which keeps the
                // circle of radius 13 around (14, 14) smooth.
                reflectiveCurveToRelative(5.820f, 13.0f, 13.0f, 13.0f)
                reflectiveCurveToRelative(13.0f, -5.820f, 13.0f, -13.0f)
                reflectiveCurveTo(21.180f, 1.0f, 14.0f, 1.0f)
                close()
                // The check is traced from its right tip. It goes down-left to the corner at
                // (12.227, 15.874), up-left to (9.517, 13.164), then back along the lower edge;
                // arcs round each end.
                moveTo(20.154f, 11.290f)
                arcToRelative(1.182f, 1.182f, 0.0f, false, false, -1.671f, -1.671f)
                lineToRelative(-6.256f, 6.255f)
                lineToRelative(-2.71f, -2.710f)
                arcToRelative(1.182f, 1.182f, 0.0f, false, false, -1.670f, 1.672f)
                lineToRelative(3.545f, 3.545f)
                arcToRelative(1.180f, 1.180f, 0.0f, false, false, 1.670f, 0.0f)
                lineToRelative(7.092f, -7.090f)
                close()
            }
        }.build()

        return _checkCircleOn!!
    }
