/*
 * Builds the 16 by 16 Review icon as a Compose ImageVector filled with the palette's icon_primary
 * color, and caches it. The Review getter compares the palette used for the last build with the
 * one from currentPalette(). It rebuilds the two-contour path only when they differ or nothing is
 * cached yet. Both cache variables are private to this file, so each icon in the group keeps its
 * own copy and rebuilds on its own.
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

/**
 * Holds the palette the cached vector was built with. It is read once when the file loads and
 * compared by equality, so an equal palette reuses the cache.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * Stays null until Review is first read, then holds the last vector that was built.
 */
private var _review: ImageVector? = null

public val _16x16Group.Review: ImageVector
  get() {
    // The cached vector is rebuilt whenever the app colors change.
    if (colors == currentPalette() && _review != null) return requireNotNull(_review)
    // The palette is stored before the build, so the fill below reads the same colors that the
    // next comparison checks.
    colors = currentPalette()

    // The viewport and the default size are both 16, so one path unit is one dp at default size.
    _review = ImageVector.Builder(
      name = "Review",
      defaultWidth = 16.0.dp,
      defaultHeight = 16.0.dp,
      viewportWidth = 16.0f,
      viewportHeight = 16.0f
    ).apply {
      // Even-odd filling makes the inner contour cut a hole in the outer one, which leaves a band
      // about 1.3 units wide instead of a solid shape.
      path(
        fill = SolidColor(colors.icon_primary),
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
      ) {
        // The outer contour starts on the top edge and runs clockwise. The first corner's curves
        // add up to 3.743 across and 3.8 down, which reaches the right edge at x 14.5, y 5.3.
        moveTo(5.243f, 1.5f)
        horizontalLineToRelative(5.514f)
        curveToRelative(0.523f, 0.0f, 0.955f, 0.0f, 1.307f, 0.03f)
        curveToRelative(0.365f, 0.03f, 0.7f, 0.095f, 1.016f, 0.258f)
        curveToRelative(0.49f, 0.253f, 0.887f, 0.656f, 1.137f, 1.153f)
        curveToRelative(0.16f, 0.32f, 0.224f, 0.661f, 0.254f, 1.032f)
        curveToRelative(0.029f, 0.357f, 0.029f, 0.796f, 0.029f, 1.327f)
        verticalLineToRelative(3.617f)
        curveToRelative(0.0f, 0.532f, 0.0f, 0.97f, -0.029f, 1.327f)
        curveToRelative(-0.03f, 0.37f, -0.094f, 0.712f, -0.254f, 1.032f)
        curveToRelative(-0.25f, 0.497f, -0.647f, 0.9f, -1.137f, 1.154f)
        curveToRelative(-0.315f, 0.163f, -0.65f, 0.228f, -1.016f, 0.258f)
        curveToRelative(-0.352f, 0.03f, -0.784f, 0.03f, -1.307f, 0.03f)
        // After the lower right corner, the bottom edge sits at y 12.718, and the outline heads
        // left toward the tail.
        lineTo(9.094f, 12.718f)
        curveToRelative(-0.431f, 0.0f, -0.557f, 0.002f, -0.671f, 0.026f)
        arcToRelative(1.287f, 1.287f, 0.0f, false, false, -0.33f, 0.118f)
        curveToRelative(-0.104f, 0.054f, -0.204f, 0.13f, -0.542f, 0.405f)
        // This leads down into the tail tip near x 5, y 15, below the bottom edge, before the
        // outline climbs back along the tail's left side.
        lineTo(5.983f, 14.54f)
        curveToRelative(-0.12f, 0.097f, -0.241f, 0.196f, -0.348f, 0.268f)
        arcToRelative(0.999f, 0.999f, 0.0f, false, true, -0.559f, 0.192f)
        arcToRelative(0.97f, 0.97f, 0.0f, false, true, -0.763f, -0.372f)
        arcToRelative(1.042f, 1.042f, 0.0f, false, true, -0.201f, -0.563f)
        arcToRelative(5.321f, 5.321f, 0.0f, false, true, -0.012f, -0.443f)
        verticalLineToRelative(-0.91f)
        arcToRelative(2.934f, 2.934f, 0.0f, false, true, -0.673f, -0.085f)
        arcToRelative(2.62f, 2.62f, 0.0f, false, true, -1.838f, -1.866f)
        curveToRelative(-0.09f, -0.338f, -0.09f, -0.727f, -0.089f, -1.252f)
        // The left edge at x 1.5 mirrors the right edge. The following curves add 3.743 and -3.8,
        // which returns exactly to the start at 5.243, 1.5.
        lineTo(1.5f, 5.3f)
        curveToRelative(0.0f, -0.531f, 0.0f, -0.97f, 0.029f, -1.327f)
        curveToRelative(0.03f, -0.37f, 0.094f, -0.712f, 0.254f, -1.032f)
        curveToRelative(0.25f, -0.497f, 0.647f, -0.9f, 1.137f, -1.153f)
        curveToRelative(0.315f, -0.163f, 0.651f, -0.229f, 1.016f, -0.259f)
        curveToRelative(0.352f, -0.029f, 0.784f, -0.029f, 1.307f, -0.029f)
        close()
        // The inner contour is inset from the outer one and follows the same outline, including a
        // smaller tail.
        moveTo(4.043f, 2.844f)
        curveToRelative(-0.286f, 0.024f, -0.431f, 0.067f, -0.533f, 0.12f)
        arcToRelative(1.31f, 1.31f, 0.0f, false, false, -0.568f, 0.576f)
        curveToRelative(-0.052f, 0.103f, -0.094f, 0.251f, -0.118f, 0.54f)
        curveToRelative(-0.023f, 0.298f, -0.024f, 0.682f, -0.024f, 1.247f)
        verticalLineToRelative(4.091f)
        curveToRelative(0.0f, 0.656f, 0.006f, 0.855f, 0.044f, 1.001f)
        curveToRelative(0.12f, 0.456f, 0.471f, 0.811f, 0.92f, 0.933f)
        curveToRelative(0.144f, 0.04f, 0.34f, 0.046f, 0.986f, 0.046f)
        curveToRelative(0.359f, 0.0f, 0.65f, 0.295f, 0.65f, 0.66f)
        verticalLineToRelative(1.266f)
        lineToRelative(1.34f, -1.088f)
        lineToRelative(0.043f, -0.035f)
        curveToRelative(0.274f, -0.223f, 0.482f, -0.392f, 0.718f, -0.514f)
        arcToRelative(2.55f, 2.55f, 0.0f, false, true, 0.66f, -0.236f)
        curveToRelative(0.26f, -0.054f, 0.526f, -0.054f, 0.877f, -0.053f)
        horizontalLineToRelative(1.692f)
        curveToRelative(0.557f, 0.0f, 0.935f, -0.001f, 1.228f, -0.025f)
        curveToRelative(0.285f, -0.024f, 0.43f, -0.067f, 0.532f, -0.12f)
        arcToRelative(1.31f, 1.31f, 0.0f, false, false, 0.568f, -0.576f)
        curveToRelative(0.052f, -0.103f, 0.094f, -0.251f, 0.118f, -0.54f)
        curveToRelative(0.024f, -0.297f, 0.024f, -0.682f, 0.024f, -1.247f)
        lineTo(13.2f, 5.327f)
        curveToRelative(0.0f, -0.565f, 0.0f, -0.95f, -0.024f, -1.246f)
        curveToRelative(-0.024f, -0.29f, -0.066f, -0.438f, -0.118f, -0.54f)
        arcToRelative(1.31f, 1.31f, 0.0f, false, false, -0.568f, -0.578f)
        curveToRelative(-0.101f, -0.052f, -0.247f, -0.095f, -0.532f, -0.119f)
        arcToRelative(16.55f, 16.55f, 0.0f, false, false, -1.228f, -0.024f)
        lineTo(5.27f, 2.82f)
        curveToRelative(-0.557f, 0.0f, -0.935f, 0.0f, -1.228f, 0.024f)
        close()
      }
    }.build()

    // _review was assigned just above, so this assertion cannot fail.
    return _review!!
  }
