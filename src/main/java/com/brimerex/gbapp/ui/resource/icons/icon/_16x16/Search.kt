/*
 * Builds and caches the 16 by 16 Search icon, a ring with a short handle filled with icon_primary.
 * It rebuilds only when currentPalette() returns a palette unequal to the stored one or no vector
 * is cached yet.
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

private var colors: Colors.AppColors = currentPalette()

private var _search: ImageVector? = null

public val _16x16Group.Search: ImageVector
  get() {
    // The cached vector is rebuilt whenever the app colors change.
    if (colors == currentPalette() && _search != null) return requireNotNull(_search)
    colors = currentPalette()

    _search = ImageVector.Builder(
      name = "Search",
      defaultWidth = 16.0.dp,
      defaultHeight = 16.0.dp,
      viewportWidth = 16.0f,
      viewportHeight = 16.0f
    ).apply {
      path(
        fill = SolidColor(colors.icon_primary),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
      ) {
        // Draws the inner circle, radius 4.2 and centered at 6.6, 6.6, as two half arcs. Even-odd
        // filling turns it into the hole.
        moveTo(6.6f, 2.4f)
        arcToRelative(4.2f, 4.2f, 0.0f, true, false, 0.0f, 8.4f)
        arcToRelative(4.2f, 4.2f, 0.0f, false, false, 0.0f, -8.4f)
        close()
        // The outer outline arcs with radius 5.6 to 11.024, 10.034, runs out the handle to about
        // 14.8, 13.8 with a rounded 0.7 end, then comes back and arcs to the start. This leaves a
        // ring 1.4 units thick.
        moveTo(1.0f, 6.6f)
        arcToRelative(5.6f, 5.6f, 0.0f, true, true, 10.024f, 3.434f)
        lineToRelative(3.771f, 3.771f)
        arcToRelative(0.7f, 0.7f, 0.0f, false, true, -0.99f, 0.99f)
        lineToRelative(-3.771f, -3.77f)
        arcTo(5.6f, 5.6f, 0.0f, false, true, 1.0f, 6.6f)
        close()
      }
    }.build()

    return _search!!
  }
