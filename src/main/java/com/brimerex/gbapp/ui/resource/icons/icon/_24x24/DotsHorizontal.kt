/*
 * Builds and caches a 24×24 vector of three filled circles in the palette's icon_primary color and
 * exposes it on _24x24Group. Each read rebuilds the vector only when currentPalette() no longer
 * equals the stored palette.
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
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _dotsHorizontal: ImageVector? = null

// Palette the cached vector was built with; a change forces a rebuild.
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.DotsHorizontal: ImageVector
    get() {
        // Clearing the cache here lets a palette switch take effect; otherwise the old fill color
        // stays in the cached vector.
        if (colors != currentPalette()) {
            _dotsHorizontal = null
            colors = currentPalette()
        }
        if (_dotsHorizontal != null) {
            return _dotsHorizontal!!
        }
        _dotsHorizontal = ImageVector.Builder(
            name = "Dots-horizontal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd,
            ) {
                // Each circle is two radius-2 arcs. The first goes 4 units right, from x 3 to x 7,
                // and the second returns, giving a circle centred at (5, 12).
                moveTo(3f, 12f)
                arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
                arcToRelative(2f, 2f, 0f, false, true, -4f, 0f)
                close()
                // The next circle starts 7 units further right and is centred at (12, 12), so the
                // gap between circle edges is 3 units (7 to 10).
                moveTo(10f, 12f)
                arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
                arcToRelative(2f, 2f, 0f, false, true, -4f, 0f)
                close()
                // The third circle is centred at (19, 12) and reaches x 21, leaving a 3-unit
                // margin on each side of the 24-unit viewport.
                moveTo(17f, 12f)
                arcToRelative(2f, 2f, 0f, true, true, 4f, 0f)
                arcToRelative(2f, 2f, 0f, false, true, -4f, 0f)
                close()
            }
        }.build()
        return _dotsHorizontal!!
    }
