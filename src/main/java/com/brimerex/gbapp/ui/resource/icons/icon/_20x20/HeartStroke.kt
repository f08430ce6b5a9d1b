/*
 * Builds the 20-by-20 vector cached in _heartStroke and rebuilds it only when currentPalette() no
 * longer equals the palette stored in colors, or when nothing has been built yet. The path has two
 * closed subpaths. Under the even-odd rule the second one lies inside the first, so its area is
 * left empty, and icon_primary fills only the band between the two contours.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _heartStroke: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _20x20Group.HeartStroke: ImageVector
  get() {
      // Both caches are file-private, so this icon's snapshot and vector are independent of the
      // copies kept by the other icon files.
      if (colors == currentPalette() && _heartStroke != null) {
          return _heartStroke!!
      }
      colors = currentPalette()
      _heartStroke = ImageVector.Builder(
          name = "Heart stroke",
          defaultWidth = 20.0.dp,
          defaultHeight = 20.0.dp,
          viewportWidth = 20.0f,
          viewportHeight = 20.0f,
      ).apply {
          path(
              fill = SolidColor(colors.icon_primary),
              pathFillType = PathFillType.EvenOdd,
          ) {
              // The commands of this outer contour nearly match the filled heart path. Its arc of
              // radius about 150 over a step of 3.373 by 3.037 bends by only about 0.017 units, so
              // it is close to a straight edge.
              moveTo(9.994f, 3.386f)
              curveTo(8.08f, 1.737f, 5.247f, 1.399f, 3.047f, 3.253f)
              curveTo(0.67f, 5.257f, 0.327f, 8.625f, 2.204f, 11.008f)
              curveToRelative(0.714f, 0.906f, 2.107f, 2.268f, 3.446f, 3.515f)
              arcToRelative(150.381f, 150.381f, 0.0f, false, false, 3.373f, 3.037f)
              lineToRelative(0.013f, 0.01f)
              curveToRelative(0.062f, 0.056f, 0.14f, 0.124f, 0.215f, 0.18f)
              curveToRelative(0.09f, 0.066f, 0.218f, 0.149f, 0.39f, 0.2f)
              curveToRelative(0.23f, 0.067f, 0.477f, 0.067f, 0.706f, 0.0f)
              curveToRelative(0.173f, -0.051f, 0.302f, -0.134f, 0.391f, -0.2f)
              arcToRelative(3.14f, 3.14f, 0.0f, false, false, 0.215f, -0.18f)
              lineToRelative(0.013f, -0.01f)
              curveToRelative(0.667f, -0.583f, 2.018f, -1.775f, 3.373f, -3.037f)
              curveToRelative(1.339f, -1.247f, 2.732f, -2.609f, 3.446f, -3.515f)
              curveToRelative(1.87f, -2.374f, 1.58f, -5.768f, -0.851f, -7.762f)
              curveToRelative(-2.225f, -1.824f, -5.028f, -1.51f, -6.94f, 0.14f)
              close()
              // This is the inner contour, traced in the same direction as the outer one. A point
              // inside it lies within both subpaths, an even count, so the even-odd rule leaves it
              // transparent.
              moveTo(9.37f, 5.043f)
              curveToRelative(-1.396f, -1.61f, -3.61f, -1.965f, -5.254f, -0.578f)
              curveToRelative(-1.724f, 1.453f, -1.958f, 3.862f, -0.615f, 5.567f)
              curveToRelative(0.625f, 0.793f, 1.926f, 2.073f, 3.278f, 3.333f)
              arcToRelative(147.38f, 147.38f, 0.0f, false, false, 3.216f, 2.898f)
              arcToRelative(152.69f, 152.69f, 0.0f, false, false, 3.215f, -2.898f)
              curveToRelative(1.352f, -1.26f, 2.653f, -2.54f, 3.278f, -3.333f)
              curveToRelative(1.35f, -1.714f, 1.133f, -4.134f, -0.606f, -5.56f)
              curveToRelative(-1.689f, -1.385f, -3.874f, -1.032f, -5.263f, 0.571f)
              // These two arcs of radius 0.826 step right by 0.624 and then left by 0.625, so the
              // contour ends almost exactly where they began before close() joins it.
              arcToRelative(0.826f, 0.826f, 0.0f, false, true, -0.624f, 0.283f)
              arcToRelative(0.826f, 0.826f, 0.0f, false, true, -0.625f, -0.283f)
              close()
          }
      }.build()

      return _heartStroke!!
  }
