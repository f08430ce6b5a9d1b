/*
 * Builds the 20-by-20 vector cached in _info and rebuilds it only when currentPalette() differs
 * from the palette stored in colors. Its single even-odd path holds four closed subpaths: two
 * concentric circles centred at (10, 10), and a dot and a bar drawn inside the inner circle.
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

private var _info: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _20x20Group.Info: ImageVector
  get() {
      if (colors == currentPalette() && _info != null) {
          return _info!!
      }
      colors = currentPalette()
      _info = ImageVector.Builder(
          name = "Info",
          defaultWidth = 20.0.dp,
          defaultHeight = 20.0.dp,
          viewportWidth = 20.0f,
          viewportHeight = 20.0f,
      ).apply {
          path(
              fill = SolidColor(colors.icon_primary),
              pathFillType = PathFillType.EvenOdd,
          ) {
              // This is the inner circle, radius 6.4, running from y 3.6 to 16.4 and back. Its
              // area also lies inside the radius-8 circle below, so it is crossed twice and left
              // empty. What remains filled is a ring 1.6 units wide.
              moveTo(10.0f, 3.6f)
              arcToRelative(6.4f, 6.4f, 0.0f, true, false, 0.0f, 12.8f)
              arcToRelative(6.4f, 6.4f, 0.0f, false, false, 0.0f, -12.8f)
              close()
              moveTo(2.0f, 10.0f)
              arcToRelative(8.0f, 8.0f, 0.0f, true, true, 16.0f, 0.0f)
              arcToRelative(8.0f, 8.0f, 0.0f, false, true, -16.0f, 0.0f)
              close()
              // This is a round dot of diameter 1.6 spanning y 6.32 to 7.92. It is a third
              // enclosing subpath, which makes the crossing count odd, so the dot is filled.
              moveTo(9.2f, 7.12f)
              arcToRelative(0.8f, 0.8f, 0.0f, false, true, 0.8f, -0.8f)
              horizontalLineToRelative(0.007f)
              arcToRelative(0.8f, 0.8f, 0.0f, true, true, 0.0f, 1.6f)
              lineTo(10.0f, 7.92f)
              arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.8f, -0.8f)
              close()
              // This is a rounded bar 1.6 wide, from x 9.2 to 10.8. It runs from y 9.2 down to
              // 13.68, which is 9.2 + 0.8 + 2.88 + 0.8.
              moveTo(10.0f, 9.2f)
              arcToRelative(0.8f, 0.8f, 0.0f, false, true, 0.8f, 0.8f)
              verticalLineToRelative(2.88f)
              arcToRelative(0.8f, 0.8f, 0.0f, true, true, -1.6f, 0.0f)
              lineTo(9.2f, 10.0f)
              arcToRelative(0.8f, 0.8f, 0.0f, false, true, 0.8f, -0.8f)
              close()
          }
      }.build()

      return _info!!
  }
