/*
 * Builds and caches a single-color 24 by 24 icon, rebuilding only when colors() returns a value
 * unequal to the stored snapshot or when nothing has been built yet.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors

private var cachedSearch: ImageVector? = null
private var cachedColors: Colors.AppColors = colors()

val _24x24Group.Search: ImageVector
    get() {
        // The cached icon is reused only while the app colors stay the same
        if (cachedColors == colors()) {
            if (cachedSearch != null) {
                return cachedSearch!!
            }
        }
        cachedColors = colors()

        cachedSearch = Builder(name = "Search", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(cachedColors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // First subpath: two radius 6 arcs go from (10, 4) to (10, 16) and back, forming a
                // full circle centered at (10, 10).
                moveTo(10.0f, 4.0f)
                arcToRelative(6.0f, 6.0f, 0.0f, true, false, 0.0f, 12.0f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, 0.0f, -12.0f)
                close()
                // Second subpath: a radius 8 arc around (10, 10) goes from (2, 10) to (16.32,
                // 14.906). A straight run of 5.387 on each axis follows, then a radius 1 end cap,
                // a run back to (14.906, 16.32), and the rest of the circle. Under EvenOdd the
                // radius 6 disc inside it becomes a hole, leaving a ring 2 units thick plus the
                // straight extension.
                moveTo(2.0f, 10.0f)
                arcToRelative(8.0f, 8.0f, 0.0f, true, true, 14.32f, 4.906f)
                lineToRelative(5.387f, 5.387f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.414f, 1.414f)
                lineToRelative(-5.387f, -5.387f)
                arcTo(8.0f, 8.0f, 0.0f, false, true, 2.0f, 10.0f)
                close()
            }
        }.build()
        return cachedSearch!!
    }
