/*
 * Draws a 28 by 28 dp catalog icon: a lens ring with a handle to the lower right, and three bars
 * on the left. The built vector is kept in private file-level state. A read returns the cached
 * vector while currentPalette() equals the palette stored at the last build. Otherwise it stores
 * the new palette and rebuilds with its icon_primary.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _catalog: ImageVector? = null
/**
 * This is private to the file, so the palette check here does not touch the other icons' caches.
 */
private var colors = currentPalette()

val _28x28Group.Catalog: ImageVector
    get() {
        if (_catalog != null && colors==currentPalette()) {
            return _catalog!!
        }

        colors = currentPalette()

        _catalog = ImageVector.Builder(
            name = "Catalog",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f
        ).apply {
            // EvenOdd matters here. The first contour lies inside the second, so the overlap is
            // left unpainted and the lens shows as a ring.
            path(
                fill = SolidColor(colors.icon_primary),
                pathFillType = PathFillType.EvenOdd
            ) {
                // The inner loop is four relative cubics, from (10.46, 8.977) through (18.13,
                // 4.59), (22.559, 12.19) and (14.889, 16.577), then back to the start.
                moveTo(10.460f, 8.977f)
                curveToRelative(0.896f, -3.310f, 4.330f, -5.274f, 7.670f, -4.387f)
                curveToRelative(3.341f, 0.887f, 5.324f, 4.290f, 4.429f, 7.600f)
                curveToRelative(-0.896f, 3.310f, -4.330f, 5.274f, -7.670f, 4.387f)
                curveToRelative(-3.340f, -0.887f, -5.323f, -4.290f, -4.428f, -7.600f)
                close()
                // Outer lens and handle. The arc ending at (19.76, 18.538) starts the handle. The
                // handle runs down and to the right to a rounded end near (25.4, 25.8), then
                // returns to (21.837, 17.349) before the lens closes.
                moveTo(18.751f, 2.295f)
                curveToRelative(-4.620f, -1.227f, -9.369f, 1.490f, -10.607f, 6.067f)
                curveToRelative(-1.238f, 4.578f, 1.504f, 9.283f, 6.124f, 10.510f)
                arcToRelative(8.697f, 8.697f, 0.0f, false, false, 5.492f, -0.334f)
                lineToRelative(4.002f, 6.868f)
                arcToRelative(1.205f, 1.205f, 0.0f, false, false, 1.638f, 0.435f)
                curveToRelative(0.574f, -0.329f, 0.770f, -1.055f, 0.440f, -1.623f)
                lineToRelative(-4.003f, -6.869f)
                arcToRelative(8.539f, 8.539f, 0.0f, false, false, 3.038f, -4.545f)
                curveToRelative(1.238f, -4.578f, -1.504f, -9.283f, -6.124f, -10.510f)
                close()
                // The top bar spans x 2 to 6.8 and y 5.6 to 8.0, with ends rounded by curves of
                // about 1.2.
                moveTo(3.201f, 5.6f)
                curveTo(2.540f, 5.6f, 2.0f, 6.144f, 2.0f, 6.8f)
                curveTo(2.0f, 7.456f, 2.540f, 8.0f, 3.202f, 8.0f)
                lineTo(5.6f, 8.0f)
                curveToRelative(0.662f, 0.0f, 1.2f, -0.544f, 1.2f, -1.2f)
                curveToRelative(0.0f, -0.656f, -0.538f, -1.2f, -1.2f, -1.2f)
                lineTo(3.202f, 5.6f)
                close()
                moveTo(3.2f, 12.8f)
                curveToRelative(-0.662f, 0.0f, -1.2f, 0.544f, -1.2f, 1.2f)
                curveToRelative(0.0f, 0.656f, 0.538f, 1.2f, 1.2f, 1.2f)
                horizontalLineToRelative(2.398f)
                curveToRelative(0.663f, 0.0f, 1.202f, -0.544f, 1.202f, -1.2f)
                curveToRelative(0.0f, -0.656f, -0.540f, -1.2f, -1.202f, -1.2f)
                lineTo(3.2f, 12.8f)
                close()
                // The bottom bar is longer: 1.2 + 8.394 + 1.206 brings its end to x 12.8, where
                // the two bars above end at 6.8.
                moveTo(3.2f, 20.024f)
                curveToRelative(-0.662f, 0.0f, -1.2f, 0.520f, -1.2f, 1.176f)
                curveToRelative(0.0f, 0.656f, 0.538f, 1.2f, 1.2f, 1.2f)
                horizontalLineToRelative(8.394f)
                arcToRelative(1.210f, 1.210f, 0.0f, false, false, 1.206f, -1.2f)
                curveToRelative(0.0f, -0.656f, -0.543f, -1.176f, -1.206f, -1.176f)
                lineTo(3.2f, 20.024f)
                close()
            }
        }.build()

        return _catalog!!
    }
