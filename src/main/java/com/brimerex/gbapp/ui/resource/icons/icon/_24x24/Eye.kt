/*
 * Builds and caches a 24×24 vector in the palette's icon_primary color, exposes it on _24x24Group
 * and rebuilds it only when currentPalette() stops equaling the stored palette. The single
 * even-odd path has four subpaths: an inner outline, an outer outline around it, and then two
 * nested ellipses centred at (12, 12). Which areas get filled depends on how many of these
 * subpaths enclose each point.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Null until the first read and after a palette change; otherwise it holds the built vector.
 */
private var _eye: ImageVector? = null

// Palette the cached vector was built with; a change forces a rebuild.
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Eye: ImageVector
    get() {
        // The palette check comes before the cache check, so a cached vector is never returned
        // with a fill color from an older palette.
        if (colors != currentPalette()) {
            _eye = null
            colors = currentPalette()
        }
        if (_eye != null) {
            return _eye!!
        }
        _eye = ImageVector.Builder(
            name = "Eye",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd filling counts how many subpaths enclose a point: an odd count is filled
            // and an even count is left clear.
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd,
            ) {
                // Inner outline, spanning x 3.437 to 20.564 and y 6 to 18. It lies inside the next
                // subpath, so its area is enclosed twice and left unfilled.
                moveTo(6.537f, 8.243f)
                curveTo(5.08f, 9.5f, 4.058f, 10.977f, 3.542f, 11.82f)
                arcToRelative(9.586f, 9.586f, 0f, false, false, -0.105f, 0.178f)
                lineTo(3.437f, 12f)
                lineToRelative(0.027f, 0.049f)
                lineToRelative(0.078f, 0.13f)
                curveToRelative(0.516f, 0.843f, 1.537f, 2.32f, 2.995f, 3.577f)
                curveTo(7.994f, 17.012f, 9.827f, 18.0f, 12.0f, 18.0f)
                curveToRelative(2.172f, 0.0f, 4.006f, -0.988f, 5.463f, -2.243f)
                curveToRelative(1.458f, -1.257f, 2.479f, -2.734f, 2.995f, -3.578f)
                arcToRelative(9.684f, 9.684f, 0f, false, false, 0.106f, -0.178f)
                lineTo(20.564f, 12f)
                arcToRelative(9.684f, 9.684f, 0f, false, false, -0.106f, -0.178f)
                curveToRelative(-0.516f, -0.844f, -1.537f, -2.32f, -2.995f, -3.578f)
                curveTo(16.006f, 6.988f, 14.173f, 6f, 12f, 6f)
                curveToRelative(-2.172f, 0f, -4.006f, 0.988f, -5.463f, 2.243f)
                close()
                // Outer outline, spanning y 4 to 20 and about x 1.5 to 22.5. The band between it
                // and the previous subpath is enclosed once and filled.
                moveTo(5.297f, 6.707f)
                curveTo(6.97f, 5.265f, 9.228f, 4f, 12f, 4f)
                curveToRelative(2.77f, 0f, 5.03f, 1.265f, 6.703f, 2.707f)
                curveToRelative(1.672f, 1.441f, 2.818f, 3.107f, 3.392f, 4.046f)
                lineToRelative(0.023f, 0.038f)
                curveToRelative(0.114f, 0.185f, 0.262f, 0.425f, 0.337f, 0.762f)
                curveToRelative(0.06f, 0.272f, 0.06f, 0.622f, 0f, 0.894f)
                curveToRelative(-0.075f, 0.337f, -0.223f, 0.577f, -0.337f, 0.762f)
                lineToRelative(-0.023f, 0.038f)
                curveToRelative(-0.574f, 0.939f, -1.72f, 2.605f, -3.392f, 4.046f)
                curveTo(17.03f, 18.735f, 14.771f, 20.0f, 12.0f, 20.0f)
                curveToRelative(-2.77f, 0f, -5.03f, -1.265f, -6.704f, -2.707f)
                curveToRelative(-1.671f, -1.441f, -2.817f, -3.107f, -3.39f, -4.046f)
                arcToRelative(10.626f, 10.626f, 0f, false, false, -0.024f, -0.038f)
                curveToRelative(-0.114f, -0.185f, -0.262f, -0.425f, -0.337f, -0.762f)
                arcToRelative(2.228f, 2.228f, 0f, false, true, 0f, -0.894f)
                curveToRelative(0.075f, -0.337f, 0.223f, -0.577f, 0.337f, -0.762f)
                lineToRelative(0.023f, -0.038f)
                curveToRelative(0.574f, -0.939f, 1.72f, -2.605f, 3.391f, -4.046f)
                close()
                // Small ellipse around (12, 12), 3.874 wide and 4 tall. Each reflective segment
                // mirrors the previous control point, so its four quarter curves join smoothly.
                moveTo(12.0f, 10.0f)
                curveToRelative(-1.07f, 0.0f, -1.937f, 0.895f, -1.937f, 2.0f)
                reflectiveCurveToRelative(0.867f, 2.0f, 1.937f, 2.0f)
                reflectiveCurveToRelative(1.937f, -0.895f, 1.937f, -2.0f)
                reflectiveCurveToRelative(-0.867f, -2.0f, -1.937f, -2.0f)
                close()
                // Larger ellipse around (12, 12), 7.746 wide and 8 tall. A point in the ring
                // between the two ellipses is enclosed three times and filled, while a point in
                // the small ellipse is enclosed four times and stays clear.
                moveTo(8.127f, 12.0f)
                curveToRelative(0f, -2.21f, 1.734f, -4.0f, 3.873f, -4.0f)
                curveToRelative(2.139f, 0f, 3.873f, 1.79f, 3.873f, 4.0f)
                reflectiveCurveTo(14.14f, 16.0f, 12.0f, 16.0f)
                curveToRelative(-2.139f, 0f, -3.873f, -1.79f, -3.873f, -4.0f)
                close()
            }
        }.build()
        // The field was assigned just above, so !! does not throw here.
        return _eye!!
    }
