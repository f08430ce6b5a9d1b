/*
 * Builds a 24 by 24 ImageVector of two opposed arrows filled with the scheme's icon_primary: one
 * points up on the left and one points down on the right. The vector is cached in file-private
 * state and rebuilt only when the stored scheme no longer equals colors(). Both arrows share one
 * path, each drawn as its own closed subpath.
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

/**
 * Scheme used for the cached vector; the fill below reads it, so it is replaced before each
 * rebuild.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()
private var _switchVertical: ImageVector? = null

val _24x24Group.SwitchVertical: ImageVector
    get() {
        // Cached vector is reused only while the app color scheme is unchanged
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _switchVertical != null) {
            return _switchVertical!!
        }

        colors = com.brimerex.gbapp.util.extensions.colors()

        _switchVertical = ImageVector.Builder(
            name = "Switch-vertical",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Up arrow: the tip is rounded around center (7, 4), the barbs are 4 units long,
                // and the 2-unit shaft runs from y = 6.414 to a rounded end at y = 20.
                moveTo(6.293f, 3.293f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.414f, 0.0f)
                lineToRelative(4.0f, 4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.414f, 1.414f)
                lineTo(8.0f, 6.414f)
                verticalLineTo(20.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                verticalLineTo(6.414f)
                lineTo(3.707f, 8.707f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.414f, -1.414f)
                lineToRelative(4.0f, -4.0f)
                close()
                // The down arrow starts where its shaft meets the left barb. It climbs to a
                // rounded top at y = 4, then runs down to a tip centered at (17, 20).
                moveTo(16.0f, 17.586f)
                verticalLineTo(4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f)
                verticalLineToRelative(13.586f)
                lineToRelative(2.293f, -2.293f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.414f, 1.414f)
                lineToRelative(-4.0f, 4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.414f, 0.0f)
                lineToRelative(-4.0f, -4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.414f, -1.414f)
                // This returns exactly to the starting point (16, 17.586), so close() adds no
                // visible edge.
                lineTo(16.0f, 17.586f)
                close()
            }
        }.build()

        return _switchVertical!!
    }
