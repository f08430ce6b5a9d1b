/*
 * Builds and caches a 20-by-20 vector made of one closed path filled with the palette's
 * icon_primary colour, and exposes it as an extension property on _20x20Group. The private
 * _heartFill keeps the last vector built, and colors keeps the palette it was built with. Each
 * read compares that stored palette with currentPalette() and rebuilds only when they are not
 * equal or nothing has been built yet.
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

private var _heartFill: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _20x20Group.HeartFill: ImageVector
  get() {
      // Example: the first read finds _heartFill null and builds it. Later reads with an equal
      // palette return that same instance. After the palette changes, the stored snapshot no
      // longer equals the new one, so the vector is rebuilt in the new icon_primary and the
      // snapshot is updated before the build.
      if (colors == currentPalette() && _heartFill != null) {
          return _heartFill!!
      }
      colors = currentPalette()
      _heartFill = ImageVector.Builder(
          name = "Heart fill",
          defaultWidth = 20.0.dp,
          defaultHeight = 20.0.dp,
          viewportWidth = 20.0f,
          viewportHeight = 20.0f,
      ).apply {
          path(
              fill = SolidColor(colors.icon_primary),
              pathFillType = PathFillType.EvenOdd,
          ) {
              moveTo(9.994f, 3.386f)
              curveTo(8.08f, 1.737f, 5.248f, 1.4f, 3.05f, 3.252f)
              curveTo(0.67f, 5.255f, 0.326f, 8.629f, 2.207f, 11.015f)
              curveToRelative(0.713f, 0.905f, 2.107f, 2.266f, 3.446f, 3.512f)
              // The radius here is about 150 over a step of 3.373 by 3.034, a chord of about 4.54,
              // so the arc bends by only about 0.017 units and is close to a straight edge.
              arcToRelative(150.597f, 150.597f, 0.0f, false, false, 3.373f, 3.034f)
              lineToRelative(0.012f, 0.01f)
              curveToRelative(0.063f, 0.055f, 0.141f, 0.124f, 0.216f, 0.18f)
              curveToRelative(0.09f, 0.066f, 0.218f, 0.148f, 0.39f, 0.199f)
              arcToRelative(1.214f, 1.214f, 0.0f, false, false, 1.091f, -0.2f)
              curveToRelative(0.075f, -0.055f, 0.153f, -0.123f, 0.216f, -0.178f)
              lineToRelative(0.012f, -0.011f)
              curveToRelative(0.667f, -0.582f, 2.018f, -1.774f, 3.373f, -3.034f)
              curveToRelative(1.34f, -1.246f, 2.733f, -2.607f, 3.446f, -3.512f)
              curveToRelative(1.874f, -2.377f, 1.582f, -5.777f, -0.851f, -7.77f)
              curveToRelative(-2.223f, -1.822f, -5.025f, -1.509f, -6.937f, 0.141f)
              close()
          }
      }.build()

      return _heartFill!!
  }
