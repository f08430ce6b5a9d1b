/*
 * Draws a 28 by 28 dp left-pointing arrow as a Compose ImageVector and keeps it in file-level
 * state, reusing it until currentPalette() returns a palette not equal to the one it was built
 * with.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _arrowLeft: ImageVector? = null
/**
 * Palette of the last build; it is set when the file loads, yet the first read still builds
 * because _arrowLeft starts null.
 */
private var colors = currentPalette()

val _28x28Group.ArrowLeft: ImageVector
    get() {
        if (_arrowLeft != null && colors==currentPalette()) {
            return _arrowLeft!!
        }

        colors = currentPalette()

        _arrowLeft = ImageVector.Builder(
            name = "Arrow-left",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                pathFillType = PathFillType.EvenOdd
            ) {
                // One outline: a shaft from x 8.268 to 22.75 between y 12.75 and 15.25, and a head
                // whose tip is at x 4.366 around y 14. The 2.5 chords are diameters, so those ends
                // are half circles of radius 1.25; 1.768 is 1.25 times root two, so the 1.768
                // steps along one axis are quarter turns.
                moveTo(14.884f, 4.366f)
                arcToRelative(1.25f, 1.25f, 0.0f, false, true, 0.0f, 1.768f)
                lineTo(8.268f, 12.75f)
                horizontalLineTo(22.75f)
                arcToRelative(1.25f, 1.25f, 0.0f, true, true, 0.0f, 2.5f)
                horizontalLineTo(8.268f)
                lineToRelative(6.616f, 6.616f)
                arcToRelative(1.25f, 1.25f, 0.0f, false, true, -1.768f, 1.768f)
                lineToRelative(-8.75f, -8.75f)
                arcToRelative(1.25f, 1.25f, 0.0f, false, true, 0.0f, -1.768f)
                lineToRelative(8.75f, -8.75f)
                arcToRelative(1.25f, 1.25f, 0.0f, false, true, 1.768f, 0.0f)
                close()
            }
        }.build()

        return _arrowLeft!!
    }
