/*
 * Builds the 20-by-20 vector cached in _likeOutline with the same per-palette rebuild check as the
 * other icons here, filling one even-odd path with icon_primary. Its first subpath repeats the
 * outer outline of LikeFill, and its last repeats LikeFill's rounded slot. A middle subpath cuts a
 * second hole, so the fill remains only as a border around both holes and a strip between them.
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

private var _likeOutline: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _20x20Group.LikeOutline: ImageVector
  get() {
      if (colors == currentPalette() && _likeOutline != null) {
          return _likeOutline!!
      }
      colors = currentPalette()
      _likeOutline = ImageVector.Builder(
          name = "Like outline",
          defaultWidth = 20.0.dp,
          defaultHeight = 20.0.dp,
          viewportWidth = 20.0f,
          viewportHeight = 20.0f,
      ).apply {
          path(
              fill = SolidColor(colors.icon_primary),
              pathFillType = PathFillType.EvenOdd,
          ) {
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
              // This second hole spans x 6.697 to about 16.85. Its bottom edge, at y 17.364, sits
              // 1.636 units above the outer outline's bottom at y 19.
              moveTo(6.697f, 17.364f)
              horizontalLineToRelative(7.67f)
              arcToRelative(1.63f, 1.63f, 0.0f, false, false, 1.61f, -1.388f)
              lineToRelative(0.876f, -5.727f)
              arcToRelative(1.634f, 1.634f, 0.0f, false, false, -1.609f, -1.885f)
              horizontalLineToRelative(-2.85f)
              arcToRelative(1.632f, 1.632f, 0.0f, false, true, -1.628f, -1.637f)
              verticalLineTo(3.836f)
              curveToRelative(0.0f, -0.631f, -0.485f, -1.149f, -1.1f, -1.196f)
              // This lineTo targets an absolute point, taking the edge down to (6.84, 9.028). The
              // short curve then ends at (6.696, 9.288), and the vertical run of 8.076 brings it
              // back to y 17.364, where the hole began.
              lineTo(6.84f, 9.028f)
              curveToRelative(-0.04f, 0.092f, -0.089f, 0.18f, -0.144f, 0.26f)
              verticalLineToRelative(8.076f)
              close()
              // This is the same slot as in LikeFill. The strip between its right edge at x 5.069
              // and the second hole's left edge at x 6.697 is 1.628 units wide and stays filled,
              // because points there lie only inside the outer subpath.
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

      return _likeOutline!!
  }
