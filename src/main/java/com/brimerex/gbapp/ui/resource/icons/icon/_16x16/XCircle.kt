/*
 * Builds the 16x16 "X circle" icon for the _16x16Group receiver and caches it in file-level state.
 * A call returns the cached vector while currentPalette() still equals the palette recorded at the
 * last build; otherwise it records the new palette, then builds and stores a new vector. Two paths
 * are drawn in order: a translucent disk underneath, then an opaque ring with an X inside it.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Last built vector, null until the first call; it is reused only together with the palette held
 * in colors.
 */
private var _xCircle: ImageVector? = null

/**
 * Palette of the last build; the first call still builds because _xCircle starts null, even though
 * this already matches.
 */
private var colors: Colors.AppColors = currentPalette()

//Repository for icons "16x16" | "x-circle"
val _16x16Group.XCircle: ImageVector
    get() {
        if (colors == currentPalette() && _xCircle != null) {
            return _xCircle!!
        }

        // Updated before building, so the first path's fill reads the new palette; the second path
        // calls currentPalette() again itself.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "X circle",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            path(
                fill = SolidColor(colors.global_light_secondary),
                fillAlpha = 0.6f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts at (1.5, 8), and the two half-circle arcs of width 13 close a disk of
                // radius 6.5 centred on (8, 8).
                moveTo(8f, 8f)
                moveToRelative(-6.5f, 0f)
                arcToRelative(6.5f, 6.5f, 0f, true, true, 13f, 0f)
                arcToRelative(6.5f, 6.5f, 0f, true, true, -13f, 0f)
            }
            path(
                fill = SolidColor(currentPalette().global_light_primary),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Under even-odd filling, the circles of radius 5.727 and 7 about (8, 8) leave
                // only the ring between them filled, while the X drawn inside the inner circle is
                // crossed an odd number of times and so is filled too.
                moveTo(8f, 2.273f)
                arcToRelative(5.727f, 5.727f, 0f, true, false, 0f, 11.454f)
                arcTo(5.727f, 5.727f, 0f, false, false, 8f, 2.273f)
                close()
                moveTo(1f, 8f)
                arcToRelative(7f, 7f, 0f, true, true, 14f, 0f)
                arcTo(7f, 7f, 0f, false, true, 1f, 8f)
                close()
                moveTo(5.641f, 5.64f)
                arcToRelative(0.636f, 0.636f, 0f, false, true, 0.9f, 0f)
                lineToRelative(1.46f, 1.46f)
                lineToRelative(1.458f, -1.46f)
                arcToRelative(0.636f, 0.636f, 0f, false, true, 0.9f, 0.9f)
                lineTo(8.9f, 8f)
                lineToRelative(1.46f, 1.459f)
                arcToRelative(0.636f, 0.636f, 0f, false, true, -0.9f, 0.9f)
                lineTo(8f, 8.899f)
                lineToRelative(-1.459f, 1.46f)
                arcToRelative(0.636f, 0.636f, 0f, false, true, -0.9f, -0.9f)
                lineToRelative(1.46f, -1.46f)
                lineToRelative(-1.46f, -1.458f)
                arcToRelative(0.636f, 0.636f, 0f, false, true, 0f, -0.9f)
                close()
            }
        }.build().also {
            // Stored before returning, so the next call with an equal palette skips the build.
            _xCircle = it
            return it
        }
    }
