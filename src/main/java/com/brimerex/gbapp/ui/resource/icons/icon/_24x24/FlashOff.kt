/*
 * Produces a 24 by 24 vector icon from several closed subpaths, filled even-odd with icon_primary
 * from the current palette, and keeps it in file-private fields. Each read returns the stored
 * vector while the palette recorded in colors still equals currentPalette(). Otherwise it records
 * the new palette and rebuilds before returning.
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

/**
 * Null until the first read, then holds the vector returned by later reads until a palette change
 * replaces it.
 */
private var _flashOff: ImageVector? = null
/**
 * This field is file-private, so it is separate from the same-named snapshots in the other icon
 * files, and each icon tracks palette changes on its own.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.FlashOff: ImageVector
    get() {
        // The cached vector is reused only while the app colours are unchanged
        if (colors == currentPalette() && _flashOff != null) {
            return _flashOff!!
        }

        colors = currentPalette()

        _flashOff = ImageVector.Builder(
            name = "FlashOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(13.398f, 1.083f)
                arcToRelative(1f, 1f, 0f, false, true, 0.594f, 1.041f)
                lineToRelative(-0.6f, 4.798f)
                // Setting the large-arc flag picks the longer of the two possible radius-1 arcs to
                // the end offset -1.984, -0.248.
                arcToRelative(1f, 1f, 0f, true, true, -1.984f, -0.248f)
                lineToRelative(0.177f, -1.414f)
                lineToRelative(-0.244f, 0.293f)
                arcToRelative(1f, 1f, 0f, false, true, -1.536f, -1.28f)
                lineToRelative(2.427f, -2.913f)
                arcToRelative(1f, 1f, 0f, false, true, 1.166f, -0.277f)
                close()

                // After the first arc ends at 3.707, 2.293, the absolute lineTo goes straight to
                // 8.7, 7.286. That is an equal change of 4.993 in both x and y.
                moveTo(2.293f, 2.293f)
                arcToRelative(1f, 1f, 0f, false, true, 1.414f, 0f)
                lineTo(8.7f, 7.286f)
                lineToRelative(0.016f, 0.016f)
                lineToRelative(7.984f, 7.984f)
                lineToRelative(0.016f, 0.016f)
                lineToRelative(4.991f, 4.99f)
                arcToRelative(1f, 1f, 0f, false, true, -1.414f, 1.415f)
                lineToRelative(-4.226f, -4.226f)
                lineToRelative(-4.299f, 5.16f)
                arcToRelative(1f, 1f, 0f, false, true, -1.76f, -0.765f)
                lineToRelative(0.86f, -6.876f)
                lineTo(4.671f, 15f)
                curveToRelative(-0.24f, 0f, -0.485f, 0f, -0.684f, -0.018f)
                curveToRelative(-0.189f, -0.017f, -0.55f, -0.062f, -0.863f, -0.315f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, -0.557f, -1.19f)
                curveToRelative(0.006f, -0.402f, 0.202f, -0.709f, 0.31f, -0.864f)
                curveToRelative(0.114f, -0.165f, 0.27f, -0.353f, 0.424f, -0.538f)
                lineToRelative(0.023f, -0.027f)
                lineTo(6.647f, 8.06f)
                lineTo(2.293f, 3.707f)
                arcToRelative(1f, 1f, 0f, false, true, 0f, -1.414f)
                close()

                moveTo(8.067f, 9.48f)
                lineTo(5.135f, 13f)
                horizontalLineToRelative(6.45f)
                // The last point lands 0.001 off the start at 8.067, 9.48, so close() adds that
                // tiny segment to seal the triangle.
                lineTo(8.068f, 9.481f)
                close()

                moveTo(12.961f, 14.374f)
                lineTo(12.415f, 18.738f)
                lineTo(14.647f, 16.06f)
                // Here the last lineTo already returns to the start, so close() only marks the
                // subpath as closed.
                lineTo(12.961f, 14.374f)
                close()

                moveTo(18.865f, 11f)
                lineToRelative(-1.083f, 1.3f)
                arcToRelative(1f, 1f, 0f, false, false, 1.537f, 1.28f)
                lineToRelative(1.379f, -1.655f)
                arcToRelative(8.15f, 8.15f, 0f, false, false, 0.424f, -0.538f)
                curveToRelative(0.108f, -0.155f, 0.304f, -0.462f, 0.31f, -0.864f)
                arcToRelative(1.5f, 1.5f, 0f, false, false, -0.557f, -1.19f)
                curveToRelative(-0.313f, -0.253f, -0.674f, -0.298f, -0.863f, -0.315f)
                curveTo(19.812f, 9f, 19.57f, 9f, 19.328f, 9f)
                lineTo(15.65f, 9f)
                arcToRelative(1f, 1f, 0f, false, false, 0f, 2f)
                // Traced from 15.65, 9, the arc ends at 15.65, 11, and this step adds 3.215 to
                // reach 18.865, 11, which is the subpath's start.
                horizontalLineToRelative(3.215f)
                close()
            }
        }.build()

        return _flashOff!!
    }
