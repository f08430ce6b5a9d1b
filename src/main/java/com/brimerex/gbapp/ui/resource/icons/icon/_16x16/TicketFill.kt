/*
 * Builds and caches the 16 by 16 filled ticket icon, a solid rounded rectangle with a notch in
 * each side. It rebuilds only when currentPalette() returns a palette unequal to the stored one or
 * no vector is cached yet.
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

private var _ticketFill: ImageVector? = null

public val _16x16Group.TicketFill: ImageVector
  get() {
    // The cached vector is rebuilt whenever the app colors change.
    if (colors == currentPalette() && _ticketFill != null) return requireNotNull(_ticketFill)
    colors = currentPalette()

    _ticketFill = ImageVector.Builder(
      name = "Ticket fill",
      defaultWidth = 16.0.dp,
      defaultHeight = 16.0.dp,
      viewportWidth = 16.0f,
      viewportHeight = 16.0f
    ).apply {
      // The path is a single contour, so even-odd filling cuts no hole and the whole ticket is
      // solid.
      path(
        fill = SolidColor(colors.icon_primary),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
      ) {
        // The outline spans x 1 to 15 and y 3.5 to 12.5. Each corner is a curve 1.25 wide and
        // 1.125 tall.
        moveTo(1.0f, 4.625f)
        curveTo(1.0f, 4.004f, 1.56f, 3.5f, 2.25f, 3.5f)
        horizontalLineToRelative(11.5f)
        curveToRelative(0.69f, 0.0f, 1.25f, 0.504f, 1.25f, 1.125f)
        verticalLineToRelative(1.816f)
        curveToRelative(0.0f, 0.16f, -0.095f, 0.309f, -0.25f, 0.39f)
        // The right notch bows inward to 14, 8. The reflective curve mirrors the previous control
        // point, so the notch is symmetric about y 8.
        curveTo(14.3f, 7.063f, 14.0f, 7.5f, 14.0f, 8.0f)
        reflectiveCurveToRelative(0.3f, 0.936f, 0.75f, 1.17f)
        curveToRelative(0.155f, 0.08f, 0.25f, 0.229f, 0.25f, 0.39f)
        verticalLineToRelative(1.815f)
        curveToRelative(0.0f, 0.621f, -0.56f, 1.125f, -1.25f, 1.125f)
        horizontalLineTo(2.25f)
        curveToRelative(-0.69f, 0.0f, -1.25f, -0.504f, -1.25f, -1.125f)
        verticalLineTo(9.559f)
        curveToRelative(0.0f, -0.16f, 0.095f, -0.309f, 0.25f, -0.39f)
        // The left notch mirrors the right one and reaches inward to 2, 8.
        curveTo(1.7f, 8.937f, 2.0f, 8.5f, 2.0f, 8.0f)
        reflectiveCurveToRelative(-0.3f, -0.936f, -0.75f, -1.17f)
        // The arc returns to the left edge at x 1, which then rises toward the top left corner
        // before close() ends the contour.
        arcTo(0.444f, 0.444f, 0.0f, false, true, 1.0f, 6.44f)
        verticalLineTo(4.626f)
        close()
      }
    }.build()

    return _ticketFill!!
  }
