/*
 * Builds and caches the 16 by 16 Star icon as a single closed path filled with icon_primary. It
 * rebuilds only when the palette from currentPalette() differs from the stored one or nothing is
 * cached yet. With only one contour, the even-odd rule cuts no hole, so the star is filled solid.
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

private var _star: ImageVector? = null

public val _16x16Group.Star: ImageVector
  get() {
    // The cached vector is rebuilt whenever the app colors change.
    if (colors == currentPalette() && _star != null) return requireNotNull(_star)
    colors = currentPalette()

    _star = ImageVector.Builder(
      name = "Star",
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
        // The outline starts just right of the top point at 8.49, 1.116. The 1.094 radius arc
        // moves 0.98 left to 7.51 and rounds the tip.
        moveTo(8.49f, 1.116f)
        arcToRelative(1.094f, 1.094f, 0.0f, false, false, -0.98f, 0.0f)
        curveToRelative(-0.266f, 0.133f, -0.407f, 0.36f, -0.471f, 0.47f)
        arcToRelative(5.34f, 5.34f, 0.0f, false, false, -0.205f, 0.408f)
        lineToRelative(-0.011f, 0.023f)
        // On the left half, straight runs of -1.39, 2.953 and -3.094, 0.475 lead out to the left
        // point. Short curves and arcs round each corner.
        lineToRelative(-1.39f, 2.953f)
        lineToRelative(-3.094f, 0.475f)
        lineToRelative(-0.026f, 0.003f)
        curveToRelative(-0.147f, 0.023f, -0.307f, 0.047f, -0.439f, 0.08f)
        arcToRelative(1.14f, 1.14f, 0.0f, false, false, -0.583f, 0.33f)
        arcToRelative(1.13f, 1.13f, 0.0f, false, false, -0.282f, 0.901f)
        curveToRelative(0.036f, 0.285f, 0.19f, 0.489f, 0.274f, 0.593f)
        curveToRelative(0.087f, 0.106f, 0.2f, 0.223f, 0.308f, 0.332f)
        lineToRelative(0.018f, 0.018f)
        // The edge steps 2.26 right and 2.308 down into the inner corner, then 0.54 left and 3.294
        // down along the lower left arm.
        lineToRelative(2.26f, 2.308f)
        lineToRelative(-0.54f, 3.294f)
        curveToRelative(-0.025f, 0.156f, -0.052f, 0.319f, -0.062f, 0.455f)
        curveToRelative(-0.01f, 0.131f, -0.02f, 0.387f, 0.111f, 0.642f)
        curveToRelative(0.152f, 0.294f, 0.431f, 0.515f, 0.772f, 0.581f)
        curveToRelative(0.3f, 0.059f, 0.553f, -0.042f, 0.672f, -0.094f)
        curveToRelative(0.124f, -0.054f, 0.267f, -0.133f, 0.398f, -0.206f)
        // The absolute point 8.0, 13.15 is the inner corner on the center line, between the two
        // lower arms.
        lineTo(8.0f, 13.15f)
        // From here the right half climbs back up with nearly mirrored steps, for example -0.538,
        // -3.294 and 2.259, -2.308 against the left half's -0.54, 3.294 and 2.26, 2.308.
        lineToRelative(2.757f, 1.52f)
        lineToRelative(0.022f, 0.013f)
        curveToRelative(0.132f, 0.073f, 0.275f, 0.152f, 0.4f, 0.206f)
        curveToRelative(0.118f, 0.052f, 0.37f, 0.153f, 0.67f, 0.094f)
        arcToRelative(1.11f, 1.11f, 0.0f, false, false, 0.773f, -0.58f)
        curveToRelative(0.132f, -0.256f, 0.12f, -0.512f, 0.11f, -0.643f)
        arcToRelative(5.34f, 5.34f, 0.0f, false, false, -0.062f, -0.455f)
        lineToRelative(-0.538f, -3.294f)
        lineToRelative(2.259f, -2.308f)
        lineToRelative(0.018f, -0.018f)
        curveToRelative(0.107f, -0.11f, 0.221f, -0.226f, 0.308f, -0.332f)
        curveToRelative(0.085f, -0.104f, 0.238f, -0.308f, 0.274f, -0.593f)
        arcToRelative(1.135f, 1.135f, 0.0f, false, false, -0.282f, -0.902f)
        arcToRelative(1.14f, 1.14f, 0.0f, false, false, -0.583f, -0.328f)
        arcToRelative(4.545f, 4.545f, 0.0f, false, false, -0.44f, -0.08f)
        lineToRelative(-0.025f, -0.004f)
        lineToRelative(-3.094f, -0.475f)
        lineToRelative(-1.39f, -2.953f)
        lineToRelative(-0.01f, -0.023f)
        arcToRelative(5.506f, 5.506f, 0.0f, false, false, -0.206f, -0.408f)
        arcToRelative(1.156f, 1.156f, 0.0f, false, false, -0.471f, -0.47f)
        close()
      }
    }.build()

    // _star was assigned just above, so this assertion cannot fail.
    return _star!!
  }
