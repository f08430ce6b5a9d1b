/*
 * Builds the 20x28 dp left-pointing chevron as a filled ImageVector and caches it, colouring it
 * with the palette's icon_primary. The vector is rebuilt only when currentPalette() no longer
 * equals the file-private colors snapshot, or when nothing has been built yet. The snapshot is
 * updated before building so the fill picks up the new colour.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

@Suppress("ObjectPropertyName")
val _20x28Group.ChevronLeft: ImageVector
    get() {
        // On first access colors already matches, so the null check alone triggers the initial
        // build.
        if (colors == currentPalette() && _chevronLeft != null) {
            return _chevronLeft!!
        }

        colors = currentPalette()

        _chevronLeft = ImageVector.Builder(
            name = "Chevron left",
            defaultWidth = 20.dp,
            defaultHeight = 28.dp,
            viewportWidth = 20f,
            viewportHeight = 28f
        ).apply {
            // The shape is fill-only with stroke null and width 0, so the cap, join and miter
            // values have no visible effect.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(15.582f, 4.396f)
                arcToRelative(1.3f, 1.3f, 0.0f, false, true, 0.0f, 1.91f)
                // The inner vertex sits at x 7.449, y 14.0, which is half of the 28 viewport
                // height, so the point is vertically centred.
                lineTo(7.449f, 14.0f)
                lineToRelative(8.133f, 7.693f)
                arcToRelative(1.3f, 1.3f, 0.0f, false, true, 0.0f, 1.911f)
                // The arc runs leftward by 2.02 with radius 1.487, rounding the lower arm's end
                // before the line heads back to the vertex.
                arcToRelative(1.487f, 1.487f, 0.0f, false, true, -2.02f, 0.0f)
                lineToRelative(-9.144f, -8.648f)
                arcToRelative(1.3f, 1.3f, 0.0f, false, true, 0.0f, -1.912f)
                lineToRelative(9.143f, -8.648f)
                arcToRelative(1.487f, 1.487f, 0.0f, false, true, 2.02f, 0.0f)
                close()
            }
        }.build()

        return _chevronLeft!!
    }

/**
 * This holds the cached chevron and stays null until first read.
 */
private var _chevronLeft: ImageVector? = null

/**
 * This is the palette snapshot the cached chevron was built with.
 */
private var colors: Colors.AppColors = currentPalette()
