/*
 * Builds the 20×20 "Search" icon on _20x20Group with a palette-keyed cache: it reuses _search
 * while colors equals currentPalette(), and otherwise records the new palette and rebuilds in
 * icon_primary.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

public val _20x20Group.Search: ImageVector
    get() {
        if (colors == currentPalette() && _search != null) {
            return _search!!
        }
        colors = currentPalette()
        return Builder(name = "Search", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp,
                viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Inner circle: two half-circle arcs of radius 4.8 go to (8.4, 13.2) and back,
                // centred at (8.4, 8.4); inside the outer disk, EvenOdd makes it a hole, leaving a
                // ring 6.4 − 4.8 = 1.6 thick.
                moveTo(8.4f, 3.6f)
                arcToRelative(4.8f, 4.8f, 0.0f, true, false, 0.0f, 9.6f)
                arcToRelative(4.8f, 4.8f, 0.0f, false, false, 0.0f, -9.6f)
                close()
                moveTo(2.0f, 8.4f)
                // The outer arc, radius 6.4 about the same centre, ends at (13.456, 12.324), since
                // 5.056² + 3.924² = 6.4². The handle then runs 4.31 diagonally, ends in a
                // 0.8-radius round cap and comes back to the circle.
                arcToRelative(6.4f, 6.4f, 0.0f, true, true, 11.456f, 3.924f)
                lineToRelative(4.31f, 4.31f)
                arcToRelative(0.8f, 0.8f, 0.0f, false, true, -1.132f, 1.131f)
                lineToRelative(-4.31f, -4.31f)
                arcTo(6.4f, 6.4f, 0.0f, false, true, 2.0f, 8.4f)
                close()
            }
        }
                .build().also {
                    _search = it
                }
                }

private var _search: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
