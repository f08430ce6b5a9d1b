/*
 * Supplies a 24 by 24 vector icon made of two closed subpaths filled even-odd, so any area where
 * they overlap is left unfilled. The fill colour is the palette's icon_primary. The getter returns
 * the vector cached in file-private state unless the palette snapshot differs from
 * currentPalette(). In that case it records the new palette and builds again.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _flashOn: ImageVector? = null
/**
 * The path fill below reads this field, so it must hold the new palette before the builder runs.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.FlashOn: ImageVector
    get() {
        // The cached vector is reused only while the app colours are unchanged
        if (colors == currentPalette() && _flashOn != null) {
            return _flashOn!!
        }

        colors = currentPalette()

        _flashOn = ImageVector.Builder(
            name = "FlashOn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(13.334f, 1.083f)
                curveToRelative(0.389f, 0.176f, 0.62f, 0.6f, 0.567f, 1.041f)
                lineTo(13.081f, 9f)
                // Adds 5.91 to the x of the point reached by the absolute lineTo, taking 13.081, 9
                // to 18.991, 9.
                horizontalLineToRelative(5.91f)
                curveToRelative(0.23f, 0f, 0.464f, 0f, 0.654f, 0.018f)
                curveToRelative(0.18f, 0.017f, 0.525f, 0.062f, 0.823f, 0.315f)
                curveToRelative(0.343f, 0.29f, 0.539f, 0.729f, 0.532f, 1.19f)
                curveToRelative(-0.006f, 0.402f, -0.193f, 0.709f, -0.296f, 0.864f)
                arcToRelative(8.09f, 8.09f, 0f, false, true, -0.405f, 0.538f)
                lineToRelative(-8.52f, 10.715f)
                arcToRelative(0.926f, 0.926f, 0f, false, true, -1.113f, 0.277f)
                curveToRelative(-0.389f, -0.177f, -0.62f, -0.6f, -0.567f, -1.041f)
                lineTo(10.92f, 15f)
                // An absolute horizontal move: from 10.92, 15 the pen goes to x 5.01 while y stays
                // at 15.
                horizontalLineTo(5.01f)
                curveToRelative(-0.23f, 0f, -0.464f, 0f, -0.654f, -0.018f)
                curveToRelative(-0.18f, -0.017f, -0.524f, -0.062f, -0.823f, -0.315f)
                arcTo(1.53f, 1.53f, 0f, false, true, 3f, 13.477f)
                curveToRelative(0.006f, -0.402f, 0.194f, -0.709f, 0.296f, -0.864f)
                curveToRelative(0.109f, -0.165f, 0.258f, -0.353f, 0.405f, -0.538f)
                lineToRelative(0.022f, -0.027f)
                lineTo(12.221f, 1.36f)
                arcToRelative(0.925f, 0.925f, 0f, false, true, 1.113f, -0.277f)
                close()

                moveTo(5.45f, 13f)
                horizontalLineTo(12f)
                curveToRelative(0.274f, 0f, 0.534f, 0.123f, 0.715f, 0.338f)
                curveToRelative(0.181f, 0.215f, 0.266f, 0.501f, 0.232f, 0.786f)
                lineToRelative(-0.55f, 4.615f)
                lineTo(18.55f, 11f)
                horizontalLineTo(12f)
                // Traced from 12, 11, the two arcs and the following relative line reach 11.285,
                // 10.662, then 11.053, 9.876, then 11.603, 5.26. The absolute lineTo then returns
                // to the start at 5.45, 13.
                arcToRelative(0.936f, 0.936f, 0f, false, true, -0.715f, -0.338f)
                arcToRelative(1.033f, 1.033f, 0f, false, true, -0.232f, -0.786f)
                lineToRelative(0.55f, -4.616f)
                lineTo(5.45f, 13f)
                close()
            }
        }.build()

        // Returns the freshly built vector, which later reads reuse until the palette changes.
        return _flashOn!!
    }
