/*
 * Supplies the Dzen icon as an extension property on _40x40Group, built on demand and cached at
 * file level. The getter compares the palette snapshot in colors with currentPalette(). If they
 * match and a vector exists, it returns the cached vector. Otherwise it saves the new palette and
 * rebuilds, reading both fills from that snapshot. The 40x40 image is a circle with four shapes
 * drawn over it.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._40x40

import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._40x40Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

val _40x40Group.Dzen: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette() && _dzen != null) return _dzen!!
        // Assigned before building because both fills below read colors; assigning it afterwards
        // would paint the new icon with the previous palette.
        colors = currentPalette()
        _dzen = Builder(name = "Dzen", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            path(fill = SolidColor(colors.icon_primary_inverse), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // This draws a full circle of radius 18 centered at (20,20). It starts at (2,20),
                // takes one half arc to (38,20) and a second back to (2,20). Two arcs are needed
                // because an arc whose start and end points coincide draws nothing.
                moveTo(20.0f, 20.0f)
                moveToRelative(-18.0f, 0.0f)
                arcToRelative(18.0f, 18.0f, 0.0f, true, true, 36.0f, 0.0f)
                arcToRelative(18.0f, 18.0f, 0.0f, true, true, -36.0f, 0.0f)
            }
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // These are four closed subpaths, one per quadrant, starting near (37,19),
                // (37,21), (18,2) and (3,21). They stop short of the lines x=20 and y=20, for
                // example at 19.203 and 20.797 on the right edge, so a band of the circle below
                // stays visible between them.
                moveTo(37.208f, 19.203f)
                horizontalLineToRelative(0.008f)
                arcToRelative(0.785f, 0.785f, 0.0f, false, false, 0.783f, -0.858f)
                arcToRelative(18.048f, 18.048f, 0.0f, false, false, -16.34f, -16.342f)
                arcToRelative(0.786f, 0.786f, 0.0f, false, false, -0.857f, 0.792f)
                curveToRelative(0.137f, 11.534f, 1.658f, 16.247f, 16.406f, 16.408f)
                close()
                moveTo(37.208f, 20.797f)
                curveToRelative(-14.748f, 0.16f, -16.269f, 4.874f, -16.405f, 16.408f)
                arcToRelative(0.786f, 0.786f, 0.0f, false, false, 0.857f, 0.792f)
                arcTo(18.046f, 18.046f, 0.0f, false, false, 38.0f, 21.654f)
                arcToRelative(0.785f, 0.785f, 0.0f, false, false, -0.206f, -0.604f)
                arcToRelative(0.829f, 0.829f, 0.0f, false, false, -0.585f, -0.253f)
                close()
                moveTo(18.29f, 2.007f)
                curveTo(9.638f, 2.82f, 2.79f, 9.691f, 2.004f, 18.346f)
                arcToRelative(0.785f, 0.785f, 0.0f, false, false, 0.783f, 0.857f)
                horizontalLineToRelative(0.01f)
                curveToRelative(14.698f, -0.17f, 16.215f, -4.88f, 16.354f, -16.406f)
                arcToRelative(0.788f, 0.788f, 0.0f, false, false, -0.86f, -0.792f)
                close()
                moveTo(2.795f, 20.795f)
                curveToRelative(-0.244f, -0.028f, -0.436f, 0.089f, -0.586f, 0.252f)
                arcToRelative(0.788f, 0.788f, 0.0f, false, false, -0.206f, 0.604f)
                curveToRelative(0.785f, 8.656f, 7.635f, 15.527f, 16.287f, 16.34f)
                arcToRelative(0.787f, 0.787f, 0.0f, false, false, 0.86f, -0.792f)
                curveToRelative(-0.138f, -11.525f, -1.655f, -16.235f, -16.355f, -16.404f)
                close()
            }
        }.build()
        return _dzen!!
    }

@Suppress("ObjectPropertyName")
private var _dzen: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
