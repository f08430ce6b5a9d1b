/*
 * Builds the 16x24 right-pointing compact chevron, filled with the palette's icon_primary, and
 * caches it in file-level state. A call returns the cached vector while currentPalette() still
 * equals the palette recorded at the last build; otherwise it records the new palette, then builds
 * and stores a new vector.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _chevronCompactRight: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()

//Repository for icons "16x24" | "chevron-compact-right"
val _16x24Group.ChevronCompactRight: ImageVector
    get() {
        if (colors == currentPalette() && _chevronCompactRight != null) {
            return _chevronCompactRight!!
        }

        // Recorded before building because the path's fill reads colors.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Chevron-compact-right",
            defaultWidth = 16.dp,
            defaultHeight = 24.dp,
            viewportWidth = 16f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Starts at the upper end (4.793, 6.293), where a unit arc rounds the end. The
                // inner edge runs in to (9.086, 12) and back out to the lower end. The outer edge
                // turns at x = 11.207 around y = 12, so the arm is about 1.414 wide along each
                // diagonal.
                moveTo(4.793f, 6.293f)
                arcToRelative(1f, 1f, 0f, false, false, 0f, 1.414f)
                lineTo(9.086f, 12f)
                lineToRelative(-4.293f, 4.293f)
                arcToRelative(1f, 1f, 0f, true, false, 1.414f, 1.414f)
                lineToRelative(5f, -5f)
                arcToRelative(1f, 1f, 0f, false, false, 0f, -1.414f)
                lineToRelative(-5f, -5f)
                arcToRelative(1f, 1f, 0f, false, false, -1.414f, 0f)
                close()
            }
        }.build().also {
            _chevronCompactRight = it
            return it
        }
    }
