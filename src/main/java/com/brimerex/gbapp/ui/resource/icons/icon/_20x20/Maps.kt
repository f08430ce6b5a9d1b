/*
 * Supplies a 20 by 20 dp filled vector icon as an extension property on _20x20Group, painted in
 * the palette's icon_primary color. The built ImageVector is cached in a file-private variable
 * together with the palette used for it. The getter returns the cache until the current palette
 * compares unequal or nothing has been built, then rebuilds and stores both.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Palette the cached vector was built with; it is refreshed before each rebuild.
 */
private var colors = currentPalette()

val _20x20Group.Maps: ImageVector
  get() {
    if (colors == currentPalette() && _maps != null) {
      return _maps!!
    }
    colors = currentPalette()
    _maps = Builder(name = "Maps", defaultWidth = 20.0.dp, defaultHeight =
            20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
      // Even-odd fill: the outer outline is filled, and each of the three later closed subpaths
      // lies wholly inside it, so each is cut out as a hole.
      path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
          pathFillType = PathFillType.EvenOdd) {
        // Outer boundary spanning x 1 to 19 and y about 1 to 19, with its corners rounded by arcs
        // of radius 0.818.
        moveTo(18.568f, 1.097f)
        curveToRelative(0.266f, 0.142f, 0.432f, 0.42f, 0.432f, 0.721f)
        lineTo(19.0f, 14.91f)
        arcToRelative(0.818f, 0.818f, 0.0f, false, true, -0.364f, 0.68f)
        lineToRelative(-4.91f, 3.274f)
        arcToRelative(0.818f, 0.818f, 0.0f, false, true, -0.86f, 0.03f)
        lineToRelative(-5.32f, -3.042f)
        lineToRelative(-5.322f, 3.041f)
        arcTo(0.818f, 0.818f, 0.0f, false, true, 1.0f, 18.182f)
        lineTo(1.0f, 5.09f)
        curveToRelative(0.0f, -0.294f, 0.157f, -0.565f, 0.412f, -0.71f)
        lineTo(7.14f, 1.108f)
        arcToRelative(0.818f, 0.818f, 0.0f, false, true, 0.811f, 0.0f)
        lineTo(13.24f, 4.13f)
        lineToRelative(4.488f, -2.993f)
        arcToRelative(0.818f, 0.818f, 0.0f, false, true, 0.84f, -0.04f)
        close()
        // Middle hole, x 8.364 to 12.454, slanted to follow the outer edges.
        moveTo(12.454f, 5.566f)
        lineTo(8.364f, 3.228f)
        verticalLineToRelative(11.206f)
        lineToRelative(4.09f, 2.338f)
        lineTo(12.454f, 5.566f)
        close()
        // Right hole, x 14.09 to 17.364.
        moveTo(14.091f, 16.653f)
        lineTo(17.364f, 14.471f)
        lineTo(17.364f, 3.347f)
        lineTo(14.09f, 5.529f)
        verticalLineToRelative(11.124f)
        close()
        // Left hole, x about 2.637 to 6.727. The relative steps return exactly to the start point
        // before closing.
        moveTo(6.727f, 14.434f)
        lineTo(6.727f, 3.228f)
        lineToRelative(-4.09f, 2.338f)
        verticalLineToRelative(11.206f)
        lineToRelative(4.09f, -2.338f)
        close()
      }
    }
    .build()
    return _maps!!
  }

/**
 * Cached vector, null until Maps is first read.
 */
private var _maps: ImageVector? = null
