/*
 * Builds a 20 by 20 two-color icon as a Compose ImageVector, exposed as an extension property on
 * _20x20Group. It is cached in file-private state and rebuilt whenever the current palette differs
 * from the one last used. Two paths are drawn in order: first a light rounded square in
 * global_light_primary, then an accent rounded square in icon_accent whose even-odd inner contours
 * cut holes. Because the light square lies under those holes, the cut-out figures show in the
 * light color.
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

/**
 * Last built vector, null until the first getter call, which therefore always builds.
 */
private var saleBoxCache: ImageVector? = null
/**
 * Palette behind saleBoxCache, compared with == against the current palette on each access. It is
 * private to this file, so it shares no state with Review.kt's field of the same name.
 */
private var colors: Colors.AppColors = currentPalette()

val _20x20Group.SaleBox: ImageVector
  get() {
    // The cached vector is reused only while the app colors stay the same.
    if (colors == currentPalette() && saleBoxCache != null) {
      // The check above makes saleBoxCache non-null here, so the assertion does not throw.
      return saleBoxCache!!
    }

    // Must be stored before the builder runs, because both paths read their fill colors from this
    // field.
    colors = currentPalette()
    saleBoxCache = ImageVector.Builder(
      name = "Sale box",
      defaultWidth = 20.dp,
      defaultHeight = 20.dp,
      viewportWidth = 20f,
      viewportHeight = 20f
    ).apply {

      // Drawn first, so it sits beneath the accent path. It spans x and y 3 to 17, one unit inside
      // the accent square, so every hole cut below lands on it.
      path(
        fill = SolidColor(colors.global_light_primary),
        fillAlpha = 1f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(7.184f, 3f)
        horizontalLineToRelative(5.785f)
        curveToRelative(0.563f, 0f, 1.028f, 0f, 1.407f, 0.03f)
        curveToRelative(0.394f, 0.033f, 0.755f, 0.102f, 1.095f, 0.275f)
        arcToRelative(2.8f, 2.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.224f, 1.224f)
        curveToRelative(0.173f, 0.34f, 0.242f, 0.701f, 0.274f, 1.095f)
        curveToRelative(0.031f, 0.379f, 0.031f, 0.844f, 0.031f, 1.407f)
        verticalLineToRelative(5.938f)
        curveToRelative(0f, 0.563f, 0f, 1.029f, -0.03f, 1.407f)
        curveToRelative(-0.033f, 0.394f, -0.102f, 0.756f, -0.275f, 1.095f)
        arcToRelative(2.8f, 2.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.224f, 1.224f)
        curveToRelative(-0.34f, 0.173f, -0.701f, 0.242f, -1.095f, 0.274f)
        curveToRelative(-0.379f, 0.031f, -0.844f, 0.031f, -1.407f, 0.031f)
        horizontalLineTo(7.03f)
        curveToRelative(-0.563f, 0f, -1.029f, 0f, -1.407f, -0.03f)
        curveToRelative(-0.394f, -0.033f, -0.756f, -0.102f, -1.095f, -0.275f)
        arcToRelative(2.8f, 2.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.224f, -1.224f)
        curveToRelative(-0.173f, -0.34f, -0.242f, -0.701f, -0.274f, -1.095f)
        arcToRelative(11.64f, 11.64f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.03f, -0.913f)
        verticalLineTo(7.03f)
        curveToRelative(0f, -0.563f, 0f, -1.028f, 0.03f, -1.407f)
        curveToRelative(0.033f, -0.394f, 0.102f, -0.755f, 0.275f, -1.095f)
        arcTo(2.8f, 2.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.53f, 3.305f)
        curveToRelative(0.34f, -0.173f, 0.701f, -0.242f, 1.095f, -0.274f)
        curveTo(6.002f, 3f, 6.468f, 3f, 7.03f, 3f)
        // The contour ends at x 7.03 + 0.153 = 7.183, just short of the start at 7.184, and
        // close() draws the remaining step.
        horizontalLineToRelative(0.153f)
        close()
      }

      // Drawn second with the even-odd rule. The first contour fills the square, and each later
      // contour lies inside it, so each becomes a hole.
      path(
        fill = SolidColor(colors.icon_accent),
        fillAlpha = 1f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        // Outer accent contour, with corner arcs of radius 3.2. It spans y 2 to 18 and x 2 to 18,
        // since 6.782 + 6.611 + 1.608 + 1.252 + 1.398 + 0.313 + 0.036 = 18.
        moveTo(6.782f, 2f)
        horizontalLineToRelative(6.611f)
        curveToRelative(0.644f, 0f, 1.175f, 0f, 1.608f, 0.036f)
        curveToRelative(0.45f, 0.036f, 0.863f, 0.115f, 1.252f, 0.313f)
        arcToRelative(3.2f, 3.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.398f, 1.398f)
        curveToRelative(0.198f, 0.389f, 0.277f, 0.802f, 0.313f, 1.252f)
        curveToRelative(0.036f, 0.433f, 0.036f, 0.964f, 0.036f, 1.608f)
        verticalLineToRelative(6.786f)
        curveToRelative(0f, 0.644f, 0f, 1.175f, -0.036f, 1.608f)
        curveToRelative(-0.036f, 0.45f, -0.115f, 0.863f, -0.313f, 1.252f)
        arcToRelative(3.2f, 3.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.398f, 1.398f)
        curveToRelative(-0.389f, 0.198f, -0.802f, 0.277f, -1.252f, 0.313f)
        curveToRelative(-0.433f, 0.036f, -0.964f, 0.036f, -1.608f, 0.036f)
        lineTo(6.607f, 18f)
        curveToRelative(-0.644f, 0f, -1.175f, 0f, -1.608f, -0.036f)
        curveToRelative(-0.45f, -0.036f, -0.863f, -0.115f, -1.252f, -0.313f)
        arcToRelative(3.2f, 3.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.398f, -1.398f)
        curveToRelative(-0.198f, -0.389f, -0.277f, -0.802f, -0.314f, -1.252f)
        arcToRelative(13.3f, 13.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.034f, -1.044f)
        // The radius is so large that the arc is nearly straight over its 0.564 drop, before
        // lineTo reaches x 2.001.
        arcToRelative(97.472f, 97.472f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -0.564f)
        lineTo(2.001f, 6.607f)
        curveToRelative(0f, -0.644f, 0f, -1.175f, 0.034f, -1.608f)
        curveToRelative(0.037f, -0.45f, 0.116f, -0.863f, 0.314f, -1.252f)
        arcTo(3.2f, 3.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.747f, 2.35f)
        curveToRelative(0.389f, -0.198f, 0.802f, -0.277f, 1.252f, -0.313f)
        curveTo(5.432f, 2f, 5.963f, 2f, 6.607f, 2f)
        horizontalLineToRelative(0.175f)
        close()
        // Diagonal bar hole, capped by arcs of radius about 0.7 at each end. It runs from near
        // (15.4, 5.4) down to near (5.1, 15.8).
        moveTo(15.395f, 4.913f)
        arcToRelative(0.71f, 0.71f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 0.998f)
        lineToRelative(-9.8f, 9.882f)
        arcToRelative(0.696f, 0.696f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.99f, 0f)
        arcToRelative(0.71f, 0.71f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -0.998f)
        lineToRelative(9.8f, -9.882f)
        arcToRelative(0.696f, 0.696f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.99f, 0f)
        close()
        // Four curves trace a roughly circular hole centred at (13.5, 13.53), with a radius of
        // about 1.75.
        moveTo(11.75f, 13.53f)
        curveToRelative(0f, -0.975f, 0.783f, -1.765f, 1.75f, -1.765f)
        curveToRelative(0.966f, 0f, 1.75f, 0.79f, 1.75f, 1.764f)
        curveToRelative(0f, 0.975f, -0.784f, 1.765f, -1.75f, 1.765f)
        curveToRelative(-0.967f, 0f, -1.75f, -0.79f, -1.75f, -1.764f)
        close()
        // Freeform hole in the upper left, spanning roughly x 4.4 to 8.6 and y 4 to 9.3. The small
        // arcs are short joins between its curves.
        moveTo(8.588f, 7.1f)
        curveToRelative(-0.064f, -0.79f, -0.453f, -1.284f, -0.796f, -1.72f)
        curveToRelative(-0.317f, -0.405f, -0.592f, -0.754f, -0.592f, -1.27f)
        arcToRelative(0.11f, 0.11f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.063f, -0.097f)
        arcToRelative(0.121f, 0.121f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.121f, 0.008f)
        curveToRelative(-0.516f, 0.349f, -0.946f, 0.936f, -1.096f, 1.496f)
        curveToRelative(-0.104f, 0.39f, -0.118f, 0.83f, -0.12f, 1.119f)
        curveToRelative(-0.475f, -0.096f, -0.583f, -0.769f, -0.584f, -0.776f)
        arcToRelative(0.107f, 0.107f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.02f, -0.048f)
        arcToRelative(0.115f, 0.115f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.041f, -0.034f)
        arcToRelative(0.122f, 0.122f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.106f, -0.002f)
        curveToRelative(-0.025f, 0.012f, -0.612f, 0.294f, -0.646f, 1.42f)
        arcToRelative(1.77f, 1.77f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.003f, 0.113f)
        curveToRelative(0f, 1.095f, 0.942f, 1.985f, 2.1f, 1.985f)
        horizontalLineToRelative(0.006f)
        curveTo(7.661f, 9.291f, 8.6f, 8.402f, 8.6f, 7.31f)
        curveToRelative(0f, -0.055f, -0.012f, -0.21f, -0.012f, -0.21f)
        close()
      }
    }.build()

    return saleBoxCache!!
  }
