/*
 * Draws a 28 by 28 dp X mark as one outline filled with icon_primary. It reuses the file's cached
 * vector unless currentPalette() no longer equals the palette of the last build.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _close: ImageVector? = null
private var colors = currentPalette()

val _28x28Group.Close: ImageVector
    get() {
        if (_close != null && colors == currentPalette()) {
            return _close!!
        }

        colors = currentPalette()

        _close = ImageVector.Builder(
            name = "Close",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline alternates arm ends and inner corners. The corners lie 1.616 from
                // the centre (14, 14): at (14, 12.384), (15.616, 14), (14, 15.616) and (12.384,
                // 14).
                moveTo(6.335f, 6.335f)
                // Each arm ends in a half circle of radius 1.143. Three of the caps are one arc
                // across a 2.286 chord, which is the diameter. The top-left cap is split into two
                // quarter arcs with 1.616 chords, 1.143 times root two, which meet at the start
                // point (6.335, 6.335).
                arcToRelative(1.143f, 1.143f, 0.0f, false, true, 1.616f, 0.0f)
                lineTo(14.0f, 12.384f)
                lineToRelative(6.049f, -6.050f)
                arcToRelative(1.143f, 1.143f, 0.0f, false, true, 1.616f, 1.617f)
                lineTo(15.616f, 14.0f)
                lineToRelative(6.050f, 6.049f)
                arcToRelative(1.143f, 1.143f, 0.0f, false, true, -1.617f, 1.616f)
                lineTo(14.0f, 15.616f)
                lineToRelative(-6.049f, 6.050f)
                arcToRelative(1.143f, 1.143f, 0.0f, false, true, -1.616f, -1.617f)
                lineTo(12.384f, 14.0f)
                lineToRelative(-6.050f, -6.049f)
                arcToRelative(1.143f, 1.143f, 0.0f, false, true, 0.0f, -1.616f)
                close()
            }
        }.build()

        return _close!!
    }
