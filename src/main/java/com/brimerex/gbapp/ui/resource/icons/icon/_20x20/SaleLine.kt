/*
 * Builds the 20×20 "Sale line" icon as an extension property on _20x20Group and caches the built
 * ImageVector in a file-private variable. The getter reuses the cache while the palette it was
 * built with still equals currentPalette(). Otherwise it records the new palette, rebuilds one
 * EvenOdd-filled path in that palette's icon_primary and stores the result.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

public val _20x20Group.SaleLine: ImageVector
    get() {
        // colors already equals the palette on first access, so only the null cache forces that
        // first build.
        if (colors == currentPalette() && _saleLine != null) {
            return _saleLine!!
        }
        // This is set before building because the path below reads colors.icon_primary; the other
        // order would paint the icon in the old palette.
        colors = currentPalette()
        return Builder(name = "Sale line", defaultWidth = 20.0.dp, defaultHeight =
                20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Diagonal bar: two arcs round the top end to (15.487, 3.833), an edge runs to
                // (3.437, 15.976), two arcs round the bottom end, and the final lineTo returns
                // here.
                moveTo(16.74f, 5.096f)
                arcToRelative(0.898f, 0.898f, 0.0f, false, false, 0.0f, -1.263f)
                arcToRelative(0.881f, 0.881f, 0.0f, false, false, -1.253f, 0.0f)
                lineTo(3.437f, 15.976f)
                arcToRelative(0.898f, 0.898f, 0.0f, false, false, 0.0f, 1.262f)
                arcToRelative(0.881f, 0.881f, 0.0f, false, false, 1.253f, 0.0f)
                lineTo(16.74f, 5.096f)
                close()
                // Nearly round dot with a radius of about 2.215 across and 2.233 down, centred
                // near (14.52, 14.553).
                moveTo(14.52f, 12.32f)
                curveToRelative(-1.223f, 0.0f, -2.215f, 1.0f, -2.215f, 2.233f)
                curveToRelative(0.0f, 1.232f, 0.992f, 2.232f, 2.215f, 2.232f)
                curveToRelative(1.223f, 0.0f, 2.215f, -1.0f, 2.215f, -2.232f)
                arcToRelative(2.224f, 2.224f, 0.0f, false, false, -2.215f, -2.233f)
                close()
                // Curved shape spanning x 3.0 to about 8.32 and y about 2.52 to 9.196; under
                // EvenOdd, any overlap with another subpath would stay unfilled.
                moveTo(7.294f, 4.244f)
                curveToRelative(0.434f, 0.552f, 0.926f, 1.178f, 1.007f, 2.177f)
                curveToRelative(0.0f, 0.0f, 0.015f, 0.195f, 0.015f, 0.264f)
                curveToRelative(0.0f, 1.382f, -1.188f, 2.507f, -2.65f, 2.511f)
                horizontalLineToRelative(-0.007f)
                curveTo(4.194f, 9.196f, 3.0f, 8.07f, 3.0f, 6.686f)
                curveToRelative(0.0f, -0.048f, 0.0f, -0.096f, 0.003f, -0.143f)
                curveToRelative(0.043f, -1.425f, 0.787f, -1.782f, 0.819f, -1.797f)
                arcToRelative(0.155f, 0.155f, 0.0f, false, true, 0.133f, 0.003f)
                curveToRelative(0.021f, 0.01f, 0.039f, 0.025f, 0.052f, 0.043f)
                arcToRelative(0.136f, 0.136f, 0.0f, false, true, 0.025f, 0.06f)
                curveToRelative(0.002f, 0.01f, 0.138f, 0.86f, 0.74f, 0.982f)
                curveToRelative(0.003f, -0.367f, 0.02f, -0.921f, 0.152f, -1.415f)
                curveToRelative(0.19f, -0.709f, 0.735f, -1.452f, 1.387f, -1.893f)
                arcToRelative(0.153f, 0.153f, 0.0f, false, true, 0.153f, -0.01f)
                curveToRelative(0.05f, 0.024f, 0.08f, 0.071f, 0.08f, 0.124f)
                curveToRelative(0.0f, 0.651f, 0.348f, 1.093f, 0.75f, 1.604f)
                close()
            }
        }
                .build().also {
                    _saleLine = it
                }
                }

private var _saleLine: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
