/*
 * Builds the filled star icon as a 24 by 24 ImageVector colored with the scheme's icon_primary. It
 * caches the vector in file-private state and rebuilds it only when colors() returns a scheme
 * unequal to the one stored at the last build. The outline is one closed subpath traced leftward
 * from the top point. It goes down the left side, around the left arm, the bottom-left point and
 * the inner notch at the bottom, then repeats those steps in mirror order up the right side.
 * Straight edges join points that are rounded off with short curves and arcs.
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

/**
 * Scheme captured at the last build, read by the cache check and by the fill below; it starts as
 * the scheme current when the file's state first loads.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()
private var _starFill: ImageVector? = null

val _24x24Group.StarFill: ImageVector
    get() {
        // Cached vector is reused only while the app color scheme is unchanged
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _starFill != null) {
            return _starFill!!
        }

        // Updated before the builder runs because the path fill reads this field rather than
        // calling colors() again.
        colors = com.brimerex.gbapp.util.extensions.colors()

        _starFill = ImageVector.Builder(
            name = "StarFill",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Top point: the radius 1.563 arc from (12.7, 2.165) to (11.3, 2.165) rounds the
                // tip. The short curves then ease into the upper-left edge, which drops 4.219
                // units while moving 1.985 left.
                moveTo(12.7f, 2.165f)
                arcToRelative(1.563f, 1.563f, 0.0f, false, false, -1.4f, 0.0f)
                curveToRelative(-0.38f, 0.19f, -0.581f, 0.515f, -0.673f, 0.672f)
                curveToRelative(-0.098f, 0.168f, -0.198f, 0.381f, -0.293f, 0.583f)
                lineToRelative(-0.016f, 0.033f)
                lineToRelative(-1.985f, 4.219f)
                // Left arm: its top edge goes 4.42 left and 0.677 down, and the curves that follow
                // round the arm's tip before the inner edge heads back in.
                lineToRelative(-4.42f, 0.677f)
                lineToRelative(-0.037f, 0.006f)
                curveToRelative(-0.21f, 0.032f, -0.439f, 0.067f, -0.627f, 0.115f)
                curveToRelative(-0.185f, 0.046f, -0.547f, 0.152f, -0.833f, 0.47f)
                curveToRelative(-0.32f, 0.353f, -0.461f, 0.827f, -0.403f, 1.288f)
                curveToRelative(0.051f, 0.407f, 0.27f, 0.698f, 0.392f, 0.847f)
                curveToRelative(0.123f, 0.15f, 0.286f, 0.317f, 0.44f, 0.474f)
                lineToRelative(0.025f, 0.026f)
                // Inner edge under the left arm goes 3.228 right and 3.297 down. The lower-left
                // point's outer edge then falls 4.706 while moving only 0.77 left.
                lineToRelative(3.228f, 3.297f)
                lineToRelative(-0.77f, 4.706f)
                // The 8.066 radius is large against a chord of about 0.66 units, so this arc bends
                // by less than 0.01 units.
                arcToRelative(8.066f, 8.066f, 0.0f, false, false, -0.09f, 0.65f)
                curveToRelative(-0.013f, 0.187f, -0.03f, 0.553f, 0.16f, 0.917f)
                curveToRelative(0.217f, 0.42f, 0.615f, 0.735f, 1.102f, 0.83f)
                curveToRelative(0.43f, 0.083f, 0.79f, -0.061f, 0.96f, -0.135f)
                curveToRelative(0.177f, -0.077f, 0.38f, -0.19f, 0.57f, -0.293f)
                // Bottom notch: this edge rises 2.19 toward the middle. The next edge plus its
                // 0.018 step falls back the same amount (2.172 + 0.018 = 2.19), so both lower
                // points sit at the same height.
                lineToRelative(3.97f, -2.19f)
                lineToRelative(3.938f, 2.172f)
                lineToRelative(0.033f, 0.018f)
                curveToRelative(0.188f, 0.104f, 0.392f, 0.216f, 0.57f, 0.293f)
                curveToRelative(0.169f, 0.074f, 0.53f, 0.218f, 0.959f, 0.135f)
                curveToRelative(0.487f, -0.095f, 0.885f, -0.41f, 1.103f, -0.83f)
                curveToRelative(0.188f, -0.364f, 0.172f, -0.73f, 0.158f, -0.917f)
                curveToRelative(-0.014f, -0.195f, -0.053f, -0.428f, -0.089f, -0.65f)
                // The right side mirrors the left in reverse, climbing 4.706 while moving 0.77
                // right out of the lower-right point, then running along the inner edge to the
                // right arm.
                lineToRelative(-0.77f, -4.706f)
                lineToRelative(3.228f, -3.297f)
                lineToRelative(0.026f, -0.026f)
                curveToRelative(0.153f, -0.157f, 0.316f, -0.323f, 0.44f, -0.474f)
                curveToRelative(0.12f, -0.15f, 0.34f, -0.44f, 0.391f, -0.847f)
                arcToRelative(1.621f, 1.621f, 0.0f, false, false, -0.403f, -1.289f)
                curveToRelative(-0.286f, -0.317f, -0.648f, -0.423f, -0.833f, -0.47f)
                arcToRelative(7.242f, 7.242f, 0.0f, false, false, -0.627f, -0.114f)
                lineToRelative(-0.037f, -0.006f)
                // Right arm top edge and upper-right edge match the left side's 4.42 by 0.677 and
                // 1.985 by 4.22 steps, so the outline returns to its starting point.
                lineToRelative(-4.42f, -0.677f)
                lineToRelative(-1.985f, -4.22f)
                lineToRelative(-0.016f, -0.032f)
                curveToRelative(-0.095f, -0.202f, -0.195f, -0.415f, -0.293f, -0.583f)
                curveToRelative(-0.092f, -0.157f, -0.292f, -0.481f, -0.673f, -0.672f)
                close()
            }
        }.build()

        // Non-null because it was either returned above or assigned just before this line.
        return _starFill!!
    }
