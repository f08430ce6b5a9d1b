/*
 * Builds and caches a 28 by 28 user silhouette, a head ring above a shoulder band, using the same
 * rebuild-on-palette-change getter as the other icons in this package. Everything is one EvenOdd
 * path filled with icon_primary, so the inner contour of each part is cut out of its outer
 * contour.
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

private var _28x28User: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _28x28Group.User: ImageVector
    get() {
        // Rebuild the cached vector when the app colors have changed
        if (colors == currentPalette() && _28x28User != null) {
            return _28x28User!!
        }
        // The field is updated before building because the fill reads it, which keeps the cached
        // vector and the stored palette in step.
        colors = currentPalette()

        _28x28User = Builder(
            name = "User",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f,
        ).apply {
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
                // This is the inner head contour, centred at (14, 8.6), with a horizontal radius
                // of 4.278 and a vertical radius of 4.2 (y 4.4 to 12.8).
                moveTo(14.0f, 4.4f)
                curveToRelative(-2.363f, 0.0f, -4.278f, 1.88f, -4.278f, 4.2f)
                curveToRelative(0.0f, 2.32f, 1.915f, 4.2f, 4.278f, 4.2f)
                curveToRelative(2.363f, 0.0f, 4.278f, -1.88f, 4.278f, -4.2f)
                curveToRelative(0.0f, -2.32f, -1.915f, -4.2f, -4.278f, -4.2f)
                close()
                // The outer head contour shares the same centre, with radii 6.722 and 6.6. Under
                // EvenOdd, only the ring between it and the inner contour is filled, about 2.4
                // thick.
                moveTo(7.278f, 8.6f)
                curveTo(7.278f, 4.955f, 10.288f, 2.0f, 14.0f, 2.0f)
                curveToRelative(3.712f, 0.0f, 6.722f, 2.955f, 6.722f, 6.6f)
                curveToRelative(0.0f, 3.645f, -3.01f, 6.6f, -6.722f, 6.6f)
                curveToRelative(-3.713f, 0.0f, -6.722f, -2.955f, -6.722f, -6.6f)
                close()
                // The shoulder band is a single contour. Its top edge is at y 17 and its outer
                // sides reach x 3 and x 25 (17.268 + 3.395 + 4.074 + 0.263).
                moveTo(10.732f, 17.0f)
                horizontalLineToRelative(6.536f)
                curveToRelative(1.5f, 0.0f, 2.524f, -0.001f, 3.395f, 0.258f)
                arcToRelative(6.057f, 6.057f, 0.0f, false, true, 4.074f, 4.0f)
                curveToRelative(0.264f, 0.855f, 0.264f, 1.86f, 0.263f, 3.334f)
                verticalLineToRelative(0.208f)
                // The band's ends are rounded caps. Here the right end goes from (25, 24.8) down
                // to y 26 and back up to x 22.555, which gives a wall about 2.445 wide.
                curveToRelative(0.0f, 0.663f, -0.547f, 1.2f, -1.222f, 1.2f)
                arcToRelative(1.211f, 1.211f, 0.0f, false, true, -1.223f, -1.2f)
                curveToRelative(0.0f, -1.762f, -0.013f, -2.377f, -0.157f, -2.845f)
                arcToRelative(3.634f, 3.634f, 0.0f, false, false, -2.445f, -2.4f)
                // The inner top edge sits at y 19.4, 2.4 below the outer top edge at 17.
                curveToRelative(-0.476f, -0.142f, -1.103f, -0.155f, -2.898f, -0.155f)
                horizontalLineToRelative(-6.11f)
                curveToRelative(-1.795f, 0.0f, -2.421f, 0.013f, -2.898f, 0.155f)
                arcToRelative(3.634f, 3.634f, 0.0f, false, false, -2.445f, 2.4f)
                curveToRelative(-0.144f, 0.468f, -0.157f, 1.083f, -0.157f, 2.845f)
                curveToRelative(0.0f, 0.663f, -0.548f, 1.2f, -1.223f, 1.2f)
                arcTo(1.211f, 1.211f, 0.0f, false, true, 3.0f, 24.8f)
                verticalLineToRelative(-0.209f)
                curveToRelative(0.0f, -1.472f, 0.0f, -2.478f, 0.263f, -3.333f)
                arcToRelative(6.057f, 6.057f, 0.0f, false, true, 4.074f, -4.0f)
                curveTo(8.207f, 17.0f, 9.232f, 17.0f, 10.732f, 17.0f)
                close()
            }
        }.build()

        return _28x28User!!
    }
