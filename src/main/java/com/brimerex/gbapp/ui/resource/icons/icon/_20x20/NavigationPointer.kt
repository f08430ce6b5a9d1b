/*
 * Builds and caches a 20 by 20 image of a rounded four-cornered outline with its sharpest corner
 * at the upper right, filled in the palette's icon_primary color. The outline is cut out by a
 * smaller inner copy. On each read the getter compares the palette stored in the file-private
 * colors variable with currentPalette(). It returns the cached ImageVector when they are equal and
 * an image exists, and otherwise stores the new palette and rebuilds. A single EvenOdd path holds
 * both subpaths, so the region enclosed by both stays empty and only the band between them is
 * painted.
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

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached image, null until the first read and replaced on each rebuild.
 */
private var navigationPointerIcon: ImageVector? = null

/**
 * Palette the cached image was built with. Because it is private to this file, it does not clash
 * with the same name in the other icon files.
 */
private var colors = currentPalette()

public val _20x20Group.NavigationPointer: ImageVector
    get() {
        // Reuse the cached icon only while the app colors are unchanged.
        if (colors == currentPalette() && navigationPointerIcon != null) {
            return navigationPointerIcon!!
        }

        colors = currentPalette()

        navigationPointerIcon = Builder(
            name = "Navigation pointer",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            path(
                fill = SolidColor(value = colors.icon_primary),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The inner cutout is traced first. Under EvenOdd the order of subpaths does not
                // matter, only how many enclose a point. It runs from the tip (16.102, 3.897) to
                // the left corner (3.304, 8.892), in to a notch near (9.0, 11.5), and down to the
                // bottom corner (11.108, 16.696). The last relative line, (4.994, -12.799), lands
                // exactly back on the start.
                moveTo(x = 16.102f, y = 3.897f)
                lineTo(x = 3.304f, y = 8.892f)
                lineToRelative(dx = 5.028f, dy = 1.955f)
                lineToRelative(dx = 0.019f, dy = 0.008f)
                curveToRelative(
                    dx1 = 0.07f,
                    dy1 = 0.026f,
                    dx2 = 0.213f,
                    dy2 = 0.08f,
                    dx3 = 0.341f,
                    dy3 = 0.172f,
                )
                // Arc of radius 1.2 that rounds the notch, from (8.692, 11.027) to (8.972,
                // 11.307).
                arcToRelative(
                    a = 1.2f,
                    b = 1.2f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.28f,
                    dy1 = 0.28f,
                )
                curveToRelative(
                    dx1 = 0.092f,
                    dy1 = 0.129f,
                    dx2 = 0.147f,
                    dy2 = 0.273f,
                    dx3 = 0.173f,
                    dy3 = 0.342f,
                )
                lineToRelative(dx = 0.008f, dy = 0.02f)
                lineToRelative(dx = 1.955f, dy = 5.027f)
                lineToRelative(dx = 4.994f, dy = -12.799f)
                close()
                // Outer outline, starting just left of the tip at (16.429, 2.067). The next curves
                // round the tip, whose farthest point is about (17.947, 2.812).
                moveTo(x = 16.429f, y = 2.067f)
                curveToRelative(
                    dx1 = 0.147f,
                    dy1 = -0.043f,
                    dx2 = 0.442f,
                    dy2 = -0.12f,
                    dx3 = 0.759f,
                    dy3 = -0.013f,
                )
                curveToRelative(
                    dx1 = 0.358f,
                    dy1 = 0.12f,
                    dx2 = 0.639f,
                    dy2 = 0.4f,
                    dx3 = 0.759f,
                    dy3 = 0.758f,
                )
                curveToRelative(
                    dx1 = 0.105f,
                    dy1 = 0.317f,
                    dx2 = 0.029f,
                    dy2 = 0.612f,
                    dx3 = -0.014f,
                    dy3 = 0.759f,
                )
                curveToRelative(
                    dx1 = -0.046f,
                    dy1 = 0.16f,
                    dx2 = -0.12f,
                    dy2 = 0.35f,
                    dx3 = -0.195f,
                    dy3 = 0.541f,
                )
                // Long right edge down to (12.439, 17.69). Its slope, -5.299 / 13.578 ≈ -0.39,
                // matches the inner edge from (16.102, 3.897) to (11.108, 16.696), so the band is
                // the same width along that side.
                lineTo(x = 12.439f, y = 17.69f)
                arcToRelative(
                    a = 7.48f,
                    b = 7.48f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.243f,
                    dy1 = 0.58f,
                )
                // The bottom corner is rounded by this curve and the next two. Its lowest point is
                // y = 18.866, between x 10.552 and 11.661.
                curveToRelative(
                    dx1 = -0.068f,
                    dy1 = 0.139f,
                    dx2 = -0.22f,
                    dy2 = 0.432f,
                    dx3 = -0.535f,
                    dy3 = 0.596f,
                )
                curveToRelative(
                    dx1 = -0.348f,
                    dy1 = 0.18f,
                    dx2 = -0.761f,
                    dy2 = 0.18f,
                    dx3 = -1.109f,
                    dy3 = 0.0f,
                )
                curveToRelative(
                    dx1 = -0.315f,
                    dy1 = -0.165f,
                    dx2 = -0.466f,
                    dy2 = -0.458f,
                    dx3 = -0.534f,
                    dy3 = -0.597f,
                )
                arcToRelative(
                    a = 7.648f,
                    b = 7.648f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.243f,
                    dy1 = -0.58f,
                )
                // Edges back up to the outer notch at (7.685, 12.315), which lies below and left
                // of the inner notch. From there they run out to the left corner near (2.34,
                // 10.236).
                lineToRelative(dx = -2.09f, dy = -5.374f)
                lineToRelative(dx = -5.345f, dy = -2.079f)
                lineToRelative(dx = -0.028f, dy = -0.01f)
                arcToRelative(
                    a = 7.825f,
                    b = 7.825f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.58f,
                    dy1 = -0.243f,
                )
                curveToRelative(
                    dx1 = -0.139f,
                    dy1 = -0.068f,
                    dx2 = -0.432f,
                    dy2 = -0.22f,
                    dx3 = -0.596f,
                    dy3 = -0.534f,
                )
                // Arc with no x offset and -1.109 in y. It rounds the left corner, whose leftmost
                // point is x = 1.136.
                arcToRelative(
                    a = 1.201f,
                    b = 1.201f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.0f,
                    dy1 = -1.109f,
                )
                curveToRelative(
                    dx1 = 0.163f,
                    dy1 = -0.315f,
                    dx2 = 0.456f,
                    dy2 = -0.467f,
                    dx3 = 0.594f,
                    dy3 = -0.535f,
                )
                arcToRelative(
                    a = 7.821f,
                    b = 7.821f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.609f,
                    dy1 = -0.254f,
                )
                // Long top edge toward the tip, ending at 2.339 + 13.549 = 15.888, 7.551 - 5.288 =
                // 2.263. Its slope, about -0.39, matches the inner top edge from (3.304, 8.892) to
                // (16.102, 3.897).
                lineToRelative(dx = 13.549f, dy = -5.288f)
                curveToRelative(
                    dx1 = 0.19f,
                    dy1 = -0.074f,
                    dx2 = 0.381f,
                    dy2 = -0.149f,
                    dx3 = 0.541f,
                    dy3 = -0.195f,
                )
                // The last curve ends at (16.429, 2.068), 0.001 from the start, and close() joins
                // that gap.
                close()
            }
        }.build()

        // Fresh or cached, this is the image for the current palette.
        return navigationPointerIcon!!
    }
