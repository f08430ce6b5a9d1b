/*
 * Supplies a 20 by 20 dp stroked vector icon as an extension property on _20x20Group, outlined in
 * the palette's icon_primary color. The built ImageVector and the palette it used are kept in
 * file-private variables. The getter rebuilds only when no vector exists yet or when the current
 * palette compares unequal to the stored one, and it updates the stored palette before drawing
 * with it.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.Color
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
 * Palette the cached vector was drawn with; it is reassigned just before each rebuild.
 */
private var colors = currentPalette()

val _20x20Group.Mail: ImageVector
  get() {
    if (colors == currentPalette() && _mail != null) {
      return _mail!!
    }
    colors = currentPalette()
    _mail = Builder(name = "Mail", defaultWidth = 20.0.dp, defaultHeight =
            20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
      // The fill is fully transparent, so only the round-capped, round-joined stroke of width
      // 1.667 shows.
      path(fill = SolidColor(Color(0x00000000)), stroke = SolidColor(colors.icon_primary),
          strokeLineWidth = 1.667f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
          strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
        // A relative move at the start of a path is measured from the origin, so this begins at
        // (2, 6.25). The line and curves then dip to y 11.124 around x 10 and rise back to (18,
        // 6.25), forming an open V.
        moveToRelative(2.0f, 6.25f)
        lineToRelative(6.532f, 4.287f)
        curveToRelative(0.529f, 0.347f, 0.793f, 0.52f, 1.081f, 0.587f)
        curveToRelative(0.254f, 0.06f, 0.52f, 0.06f, 0.774f, 0.0f)
        curveToRelative(0.288f, -0.067f, 0.552f, -0.24f, 1.081f, -0.587f)
        lineTo(18.0f, 6.25f)
        // Second subpath of the same stroke: a rectangle from x 2 to 18 and y 4 to 16, with each
        // corner rounded by curves and 2.33-radius arcs.
        moveTo(5.84f, 16.0f)
        horizontalLineToRelative(8.32f)
        curveToRelative(1.344f, 0.0f, 2.016f, 0.0f, 2.53f, -0.245f)
        arcToRelative(2.33f, 2.33f, 0.0f, false, false, 1.048f, -0.984f)
        curveToRelative(0.262f, -0.48f, 0.262f, -1.11f, 0.262f, -2.371f)
        verticalLineTo(7.6f)
        curveToRelative(0.0f, -1.26f, 0.0f, -1.89f, -0.262f, -2.371f)
        arcToRelative(2.33f, 2.33f, 0.0f, false, false, -1.048f, -0.984f)
        curveTo(16.176f, 4.0f, 15.504f, 4.0f, 14.16f, 4.0f)
        horizontalLineTo(5.84f)
        curveToRelative(-1.344f, 0.0f, -2.016f, 0.0f, -2.53f, 0.245f)
        arcToRelative(2.33f, 2.33f, 0.0f, false, false, -1.048f, 0.984f)
        curveTo(2.0f, 5.709f, 2.0f, 6.339f, 2.0f, 7.6f)
        verticalLineToRelative(4.8f)
        curveToRelative(0.0f, 1.26f, 0.0f, 1.89f, 0.262f, 2.371f)
        curveToRelative(0.23f, 0.424f, 0.597f, 0.768f, 1.048f, 0.984f)
        curveTo(3.824f, 16.0f, 4.496f, 16.0f, 5.84f, 16.0f)
        close()
      }
    }
    .build()
    return _mail!!
  }

private var _mail: ImageVector? = null
