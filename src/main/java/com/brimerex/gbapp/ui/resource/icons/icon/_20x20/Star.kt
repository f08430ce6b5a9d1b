/*
 * Builds the 20×20 "Star" icon on _20x20Group and caches the ImageVector in _star. It rebuilds
 * only when nothing is cached or when currentPalette() no longer equals the palette held in
 * colors. colors is updated before the build so the fill takes the new icon_primary. The outline
 * is one closed subpath, so EvenOdd cuts no hole unless the outline crosses itself.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

@Suppress("ObjectPropertyName")
public val _20x20Group.Star: ImageVector
    get() {
        // On first access colors already matches, so the null _star is what triggers the build.
        if (colors == currentPalette() && _star != null) {
            return _star!!
        }
        colors = currentPalette()
        return Builder(name = "Star", defaultWidth = 20.0.dp, defaultHeight = 20.0.dp,
                viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Top point: a shallow arc of radius 1.407 across the 1.26 chord from (10.63,
                // 1.149) to (9.37, 1.149), two points symmetric about x = 10, the star's vertical
                // axis.
                moveTo(10.63f, 1.149f)
                arcToRelative(1.407f, 1.407f, 0.0f, false, false, -1.26f, 0.0f)
                curveToRelative(-0.343f, 0.171f, -0.523f, 0.463f, -0.606f, 0.604f)
                curveToRelative(-0.088f, 0.152f, -0.178f, 0.343f, -0.264f, 0.525f)
                lineToRelative(-0.014f, 0.03f)
                // The left inner corner is at (6.7, 6.104). Tracing the closing segments backwards
                // from the start puts the right inner corner at (13.301, 6.104), and 10 − 6.7 ≈
                // 13.301 − 10 confirms the mirror about x = 10.
                lineTo(6.7f, 6.104f)
                lineToRelative(-3.977f, 0.61f)
                lineToRelative(-0.033f, 0.005f)
                curveToRelative(-0.19f, 0.028f, -0.396f, 0.06f, -0.565f, 0.103f)
                curveToRelative(-0.167f, 0.042f, -0.492f, 0.137f, -0.75f, 0.422f)
                arcToRelative(1.46f, 1.46f, 0.0f, false, false, -0.363f, 1.16f)
                curveToRelative(0.047f, 0.366f, 0.244f, 0.628f, 0.353f, 0.762f)
                curveToRelative(0.111f, 0.136f, 0.258f, 0.286f, 0.396f, 0.427f)
                lineToRelative(0.023f, 0.023f)
                // These lower-left runs (2.905, 2.968) and (−0.693, 4.235) reappear on the right
                // side with y negated, because that side is traced upward.
                lineToRelative(2.905f, 2.968f)
                lineToRelative(-0.693f, 4.235f)
                curveToRelative(-0.033f, 0.2f, -0.067f, 0.41f, -0.08f, 0.585f)
                curveToRelative(-0.013f, 0.168f, -0.027f, 0.498f, 0.143f, 0.825f)
                curveToRelative(0.195f, 0.378f, 0.554f, 0.662f, 0.992f, 0.747f)
                curveToRelative(0.386f, 0.075f, 0.711f, -0.054f, 0.863f, -0.12f)
                curveToRelative(0.16f, -0.07f, 0.344f, -0.171f, 0.513f, -0.265f)
                // The bottom inner vertex lies on the axis at (10, 16.62); the next run of (3.544,
                // 1.955) leads toward the bottom right point.
                lineTo(10.0f, 16.62f)
                lineToRelative(3.544f, 1.955f)
                lineToRelative(0.030f, 0.016f)
                curveToRelative(0.17f, 0.093f, 0.353f, 0.195f, 0.512f, 0.264f)
                curveToRelative(0.153f, 0.067f, 0.478f, 0.196f, 0.864f, 0.121f)
                curveToRelative(0.438f, -0.085f, 0.797f, -0.369f, 0.993f, -0.747f)
                curveToRelative(0.17f, -0.327f, 0.155f, -0.657f, 0.142f, -0.825f)
                // A radius of 7.277 across a chord of about 0.59 gives an almost straight curve.
                arcToRelative(7.277f, 7.277f, 0.0f, false, false, -0.080f, -0.585f)
                lineToRelative(-0.693f, -4.235f)
                lineToRelative(2.905f, -2.968f)
                lineToRelative(0.023f, -0.023f)
                curveToRelative(0.138f, -0.141f, 0.285f, -0.291f, 0.396f, -0.427f)
                curveToRelative(0.109f, -0.134f, 0.306f, -0.396f, 0.352f, -0.762f)
                arcToRelative(1.459f, 1.459f, 0.0f, false, false, -0.362f, -1.16f)
                curveToRelative(-0.258f, -0.285f, -0.583f, -0.38f, -0.75f, -0.422f)
                arcToRelative(6.054f, 6.054f, 0.0f, false, false, -0.565f, -0.103f)
                lineToRelative(-0.033f, -0.006f)
                lineToRelative(-3.977f, -0.61f)
                lineToRelative(-1.787f, -3.797f)
                lineToRelative(-0.014f, -0.03f)
                arcToRelative(7.087f, 7.087f, 0.0f, false, false, -0.264f, -0.524f)
                curveToRelative(-0.083f, -0.141f, -0.264f, -0.433f, -0.606f, -0.604f)
                close()
            }
        }
                .build().also {
                    _star = it
                }
                }

private var _star: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
