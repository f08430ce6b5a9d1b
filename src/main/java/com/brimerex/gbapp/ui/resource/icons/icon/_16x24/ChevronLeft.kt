/*
 * Builds the 16x24 left-pointing chevron, filled with the palette's icon_primary, and caches it in
 * file-level state. A call returns the cached vector while currentPalette() still equals the
 * palette recorded at the last build; otherwise it records the new palette, then builds and stores
 * a new vector.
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

private var _chevronLeft: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()

//Repository for icons "16x24" | "chevron-left"
val _16x24Group.ChevronLeft: ImageVector
    get() {
        if (colors == currentPalette() && _chevronLeft != null) {
            return _chevronLeft!!
        }

        // Recorded before building because the path's fill reads colors.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Chevron-left",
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
                // Starts at the top end (12.651, 3.356), and the arc rounds that end down to y =
                // 5.076. The inner edge reaches the point at (5.874, 12) and returns to (12.651,
                // 18.924). The outer edge comes back through (3.348, 12.86) and (3.348, 11.14), so
                // the point is about 2.5 units thick.
                moveTo(12.651f, 3.356f)
                arcToRelative(1.235f, 1.235f, 0f, false, true, 0f, 1.72f)
                lineTo(5.874f, 12f)
                lineToRelative(6.777f, 6.924f)
                arcToRelative(1.235f, 1.235f, 0f, false, true, 0f, 1.72f)
                arcToRelative(1.173f, 1.173f, 0f, false, true, -1.683f, 0f)
                lineToRelative(-7.62f, -7.784f)
                arcToRelative(1.235f, 1.235f, 0f, false, true, 0f, -1.72f)
                lineToRelative(7.62f, -7.784f)
                arcToRelative(1.173f, 1.173f, 0f, false, true, 1.683f, 0f)
                close()
            }
        }.build().also {
            _chevronLeft = it
            return it
        }
    }
