/*
 * Builds a single-color 24 by 24 vector icon filled with icon_primary and caches it in
 * file-private state keyed by the colors() result. The getter reuses the stored icon only when the
 * colors compare equal and an icon exists. Otherwise it records the new colors and rebuilds. The
 * single path holds three separate closed subpaths: a diagonal bar, a circle and an irregular
 * shape.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors

private var cachedSaleLine: ImageVector? = null
/**
 * This snapshot is private to this file, so it changes independently of other icon caches. The
 * first get still builds because the icon starts null.
 */
private var cachedColors: Colors.AppColors = colors()

val _24x24Group.SaleLine: ImageVector
    get() {
        // The cached icon is reused only while the app colors stay the same
        if (cachedColors == colors()) {
            if (cachedSaleLine != null) {
                return cachedSaleLine!!
            }
        }
        // Stored before building so that the fill color and the cache key come from the same
        // colors() value.
        cachedColors = colors()

        cachedSaleLine = Builder(name = "Sale line", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(cachedColors.icon_primary), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // Diagonal bar: it runs from the end cap between (21.152, 3.521) and (21.152,
                // 5.185) down to the cap between (2.849, 19.991) and (2.849, 21.655). The last
                // relative line, (16.624, -16.47) from (4.529, 21.655), lands back on the start at
                // (21.153, 5.185).
                moveTo(21.152f, 5.185f)
                arcToRelative(1.169f, 1.169f, 0.0f, false, false, 0.0f, -1.664f)
                arcToRelative(1.195f, 1.195f, 0.0f, false, false, -1.68f, 0.0f)
                lineTo(2.849f, 19.991f)
                arcToRelative(1.169f, 1.169f, 0.0f, false, false, 0.0f, 1.664f)
                curveToRelative(0.464f, 0.46f, 1.215f, 0.46f, 1.68f, 0.0f)
                lineToRelative(16.624f, -16.47f)
                close()
                // Circle: from (17.937, 14.941) the curves go round through (14.969, 17.882) and
                // (17.938, 20.823) and back. This gives a radius of about 2.94 centered near
                // (17.937, 17.882).
                moveTo(17.937f, 14.941f)
                curveToRelative(-1.64f, 0.0f, -2.968f, 1.317f, -2.968f, 2.941f)
                curveToRelative(0.0f, 1.625f, 1.329f, 2.941f, 2.969f, 2.941f)
                reflectiveCurveToRelative(2.968f, -1.316f, 2.968f, -2.94f)
                curveToRelative(0.0f, -1.625f, -1.329f, -2.942f, -2.968f, -2.942f)
                close()
                moveTo(8.255f, 4.298f)
                curveToRelative(0.581f, 0.728f, 1.24f, 1.552f, 1.35f, 2.868f)
                curveToRelative(0.0f, 0.0f, 0.02f, 0.257f, 0.02f, 0.349f)
                curveToRelative(0.0f, 1.82f, -1.593f, 3.303f, -3.552f, 3.308f)
                horizontalLineToRelative(-0.011f)
                curveTo(4.098f, 10.823f, 2.5f, 9.34f, 2.5f, 7.515f)
                curveToRelative(0.0f, -0.063f, 0.0f, -0.126f, 0.004f, -0.188f)
                curveToRelative(0.058f, -1.878f, 1.055f, -2.348f, 1.097f, -2.367f)
                arcToRelative(0.21f, 0.21f, 0.0f, false, true, 0.18f, 0.003f)
                arcToRelative(0.195f, 0.195f, 0.0f, false, true, 0.068f, 0.057f)
                curveToRelative(0.018f, 0.023f, 0.03f, 0.05f, 0.034f, 0.08f)
                curveToRelative(0.002f, 0.011f, 0.185f, 1.133f, 0.992f, 1.293f)
                curveToRelative(0.004f, -0.483f, 0.027f, -1.214f, 0.204f, -1.864f)
                curveToRelative(0.255f, -0.935f, 0.984f, -1.914f, 1.858f, -2.494f)
                arcToRelative(0.208f, 0.208f, 0.0f, false, true, 0.206f, -0.014f)
                arcToRelative(0.183f, 0.183f, 0.0f, false, true, 0.107f, 0.163f)
                curveToRelative(0.0f, 0.858f, 0.466f, 1.44f, 1.005f, 2.114f)
                close()
            }
        }.build()
        return cachedSaleLine!!
    }
