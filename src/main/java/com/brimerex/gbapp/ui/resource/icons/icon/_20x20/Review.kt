/*
 * Builds a 20 by 20 single-color outline icon as a Compose ImageVector, exposed as an extension
 * property on _20x20Group and cached in file-private state. The getter compares the palette it
 * last built with against the current one and returns the cached vector when they match; otherwise
 * it records the new palette and rebuilds. One even-odd path holds an outer contour and an inset
 * inner contour, so only the band between them is painted in icon_primary.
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
 * Holds the last built vector, and is null until the first getter call, so the first access always
 * builds.
 */
private var reviewCache: ImageVector? = null
/**
 * Palette the cached vector was built with, set when this file's top-level state is first
 * initialized. That alone never skips a build, because the null check on reviewCache still forces
 * one. It is private, so it is separate from the field of the same name in SaleBox.kt.
 */
private var colors: Colors.AppColors = currentPalette()

val _20x20Group.Review: ImageVector
  get() {
    // The cached vector is reused only while the app colors stay the same.
    if (colors == currentPalette() && reviewCache != null) {
      // The condition above only passes with a non-null reviewCache, so this cast does not throw.
      return reviewCache as ImageVector
    }

    // Stored before building because the path fill below reads this field, so the new vector and
    // the recorded palette stay in step.
    colors = currentPalette()
    reviewCache = ImageVector.Builder(
      name = "Review",
      defaultWidth = 20.dp,
      defaultHeight = 20.dp,
      viewportWidth = 20f,
      viewportHeight = 20f
    ).apply {
        path(
            fill = SolidColor(colors.icon_primary),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd,
        ) {
          // Outer contour: a rounded rectangle from x 2 to 18 and from y 2 to about 15.71, traced
          // from the top edge. The right edge comes out at 6.607 + 6.786 + 1.608 + 1.252 + 1.398 +
          // 0.314 + 0.035 = 18.
          moveTo(6.607f, 2f)
          horizontalLineToRelative(6.786f)
          curveToRelative(0.644f, 0f, 1.175f, 0f, 1.608f, 0.036f)
          curveToRelative(0.45f, 0.037f, 0.864f, 0.116f, 1.252f, 0.316f)
          arcToRelative(3.208f, 3.208f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.398f, 1.41f)
          curveToRelative(0.198f, 0.39f, 0.277f, 0.807f, 0.314f, 1.26f)
          curveToRelative(0.035f, 0.437f, 0.035f, 0.973f, 0.035f, 1.622f)
          verticalLineToRelative(4.422f)
          curveToRelative(0f, 0.649f, 0f, 1.185f, -0.035f, 1.621f)
          curveToRelative(-0.037f, 0.453f, -0.116f, 0.87f, -0.314f, 1.261f)
          arcToRelative(3.213f, 3.213f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.398f, 1.41f)
          curveToRelative(-0.389f, 0.2f, -0.802f, 0.28f, -1.252f, 0.316f)
          curveToRelative(-0.432f, 0.036f, -0.964f, 0.036f, -1.608f, 0.036f)
          // From x 13.393 the bottom edge runs left, then drops into a tail that reaches y about
          // 18.5 near x 6.4. It rises back to the bottom edge at x 5.2.
          horizontalLineToRelative(-2.046f)
          curveToRelative(-0.531f, 0f, -0.686f, 0.004f, -0.827f, 0.033f)
          arcToRelative(1.582f, 1.582f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.406f, 0.143f)
          curveToRelative(-0.128f, 0.066f, -0.251f, 0.16f, -0.666f, 0.495f)
          lineToRelative(-1.93f, 1.557f)
          curveToRelative(-0.147f, 0.119f, -0.297f, 0.24f, -0.429f, 0.328f)
          curveToRelative(-0.126f, 0.083f, -0.37f, 0.234f, -0.688f, 0.234f)
          arcToRelative(1.2f, 1.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.939f, -0.455f)
          curveToRelative(-0.198f, -0.25f, -0.234f, -0.536f, -0.248f, -0.688f)
          arcToRelative(6.461f, 6.461f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.014f, -0.541f)
          verticalLineToRelative(-1.113f)
          arcToRelative(3.64f, 3.64f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.828f, -0.103f)
          arcToRelative(3.213f, 3.213f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.263f, -2.281f)
          curveTo(2f, 12.906f, 2f, 12.43f, 2f, 11.789f)
          verticalLineTo(6.644f)
          curveToRelative(0f, -0.649f, 0f, -1.185f, 0.035f, -1.621f)
          curveToRelative(0.037f, -0.454f, 0.116f, -0.87f, 0.314f, -1.262f)
          curveToRelative(0.307f, -0.607f, 0.796f, -1.1f, 1.398f, -1.41f)
          curveToRelative(0.389f, -0.199f, 0.802f, -0.278f, 1.252f, -0.315f)
          curveTo(5.432f, 2f, 5.963f, 2f, 6.607f, 2f)
          close()
          // Inner contour, inset about 1.6 from the outer one, with its left edge at x 3.6 and its
          // top at y 3.643. The even-odd rule leaves its area unpainted.
          moveTo(5.129f, 3.643f)
          curveToRelative(-0.35f, 0.03f, -0.53f, 0.081f, -0.655f, 0.146f)
          arcToRelative(1.606f, 1.606f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.7f, 0.705f)
          curveToRelative(-0.063f, 0.126f, -0.115f, 0.307f, -0.144f, 0.66f)
          curveToRelative(-0.03f, 0.363f, -0.03f, 0.833f, -0.03f, 1.523f)
          verticalLineToRelative(5f)
          curveToRelative(0f, 0.803f, 0.007f, 1.045f, 0.055f, 1.225f)
          curveToRelative(0.148f, 0.556f, 0.579f, 0.99f, 1.131f, 1.14f)
          curveToRelative(0.178f, 0.048f, 0.419f, 0.055f, 1.214f, 0.055f)
          curveToRelative(0.442f, 0f, 0.8f, 0.361f, 0.8f, 0.806f)
          // The inner edge runs down 1.548 from about y 14.9 and angles back up by 1.33, so the
          // hole reaches into the outer tail.
          verticalLineToRelative(1.548f)
          lineToRelative(1.648f, -1.33f)
          arcToRelative(0.783f, 0.783f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.054f, -0.043f)
          curveToRelative(0.338f, -0.272f, 0.593f, -0.478f, 0.884f, -0.628f)
          curveToRelative(0.257f, -0.132f, 0.53f, -0.229f, 0.813f, -0.287f)
          curveToRelative(0.32f, -0.066f, 0.646f, -0.066f, 1.08f, -0.066f)
          horizontalLineToRelative(2.081f)
          curveToRelative(0.685f, 0f, 1.151f, 0f, 1.511f, -0.03f)
          curveToRelative(0.35f, -0.03f, 0.53f, -0.082f, 0.655f, -0.146f)
          arcToRelative(1.6f, 1.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.7f, -0.705f)
          curveToRelative(0.063f, -0.126f, 0.115f, -0.307f, 0.144f, -0.66f)
          curveToRelative(0.03f, -0.363f, 0.03f, -0.833f, 0.03f, -1.524f)
          verticalLineTo(6.677f)
          curveToRelative(0f, -0.69f, 0f, -1.16f, -0.03f, -1.523f)
          curveToRelative(-0.029f, -0.353f, -0.08f, -0.534f, -0.144f, -0.66f)
          arcToRelative(1.606f, 1.606f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.7f, -0.705f)
          curveToRelative(-0.125f, -0.065f, -0.304f, -0.117f, -0.655f, -0.146f)
          curveToRelative(-0.36f, -0.03f, -0.826f, -0.03f, -1.511f, -0.03f)
          horizontalLineTo(6.64f)
          curveToRelative(-0.685f, 0f, -1.151f, 0f, -1.511f, 0.03f)
          close()
        }
      }.build()

    return reviewCache as ImageVector
  }
