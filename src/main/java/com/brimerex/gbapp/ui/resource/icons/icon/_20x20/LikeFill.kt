/*
 * Builds the 20-by-20 vector cached in _likeFill and fills it with icon_primary from the palette
 * saved in colors. It rebuilds only when currentPalette() no longer equals that saved palette. The
 * even-odd path has two closed subpaths: a large outline spanning x 1 to about 18.5 and y 1 to 19,
 * and a rounded slot inside its lower-left part.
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

private var _likeFill: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _20x20Group.LikeFill: ImageVector
  get() {
      if (colors == currentPalette() && _likeFill != null) {
          return _likeFill!!
      }
      colors = currentPalette()
      _likeFill = ImageVector.Builder(
          name = "Like fill",
          defaultWidth = 20.0.dp,
          defaultHeight = 20.0.dp,
          viewportWidth = 20.0f,
          viewportHeight = 20.0f,
      ).apply {
          path(
              fill = SolidColor(colors.icon_primary),
              pathFillType = PathFillType.EvenOdd,
          ) {
              // The arcTo calls end at fixed points such as (14.368, 19) and (1, 16.546). The
              // relative commands advance from wherever the previous command ended, so changing
              // any one of them shifts every following relative segment.
              moveTo(8.218f, 1.885f)
              arcTo(1.482f, 1.482f, 0.0f, false, true, 9.573f, 1.0f)
              curveToRelative(1.557f, 0.0f, 2.82f, 1.27f, 2.82f, 2.836f)
              verticalLineToRelative(2.891f)
              horizontalLineToRelative(2.851f)
              curveToRelative(1.995f, 0.0f, 3.52f, 1.788f, 3.217f, 3.77f)
              lineToRelative(-0.876f, 5.728f)
              arcTo(3.26f, 3.26f, 0.0f, false, true, 14.368f, 19.0f)
              horizontalLineTo(3.44f)
              arcTo(2.448f, 2.448f, 0.0f, false, true, 1.0f, 16.546f)
              verticalLineToRelative(-5.728f)
              arcToRelative(2.448f, 2.448f, 0.0f, false, true, 2.441f, -2.454f)
              horizontalLineToRelative(1.913f)
              lineToRelative(2.864f, -6.479f)
              close()
              // The slot runs from x 2.628 to 5.069 and from y 10 to 17.364. A point such as (4,
              // 14) lies inside both subpaths, an even count, so the even-odd rule leaves it
              // unfilled and the slot shows as a gap in the filled shape.
              moveTo(5.069f, 10.0f)
              verticalLineToRelative(7.364f)
              horizontalLineTo(3.441f)
              arcToRelative(0.816f, 0.816f, 0.0f, false, true, -0.813f, -0.819f)
              verticalLineToRelative(-5.727f)
              curveToRelative(0.0f, -0.452f, 0.364f, -0.818f, 0.813f, -0.818f)
              horizontalLineTo(5.07f)
              close()
          }
      }.build()

      return _likeFill!!
  }
