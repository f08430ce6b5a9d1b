/*
 * Builds a 16 by 16 dp vector of a single check-mark outline, fills it with icon_primary, and
 * exposes it on _16x16Group. The vector and the palette it was built with live in _check and in
 * this file's own private colors. A palette change therefore rebuilds this icon independently of
 * the others, the next time its getter runs.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

@Suppress("UnusedReceiverParameter")
val _16x16Group.Check: ImageVector
    get() {
        // Reuse the cached vector only while the app colors are unchanged.
        if (colors == currentPalette()) {
            _check?.let {
                return it
            }
        }
        colors = currentPalette()
        _check = Builder(
            name = "Check",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary), strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // The outline starts at the long arm's top right end, (13.805, 3.203). It runs
                // down to the bottom corner near (6, 11.8), then up the short arm to (2.195,
                // 8.336), and back. Arcs of radius 0.65 and 0.711 round the three ends.
                moveTo(13.805f, 3.203f)
                curveToRelative(0.26f, 0.27f, 0.26f, 0.708f, 0f, 0.979f)
                lineTo(6.47f, 11.797f)
                arcToRelative(0.65f, 0.65f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.942f, 0f)
                lineTo(2.195f, 8.336f)
                arcToRelative(0.711f, 0.711f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -0.98f)
                arcToRelative(0.65f, 0.65f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.943f, 0f)
                lineTo(6f, 10.33f)
                // This is the inner edge of the long arm, running from (6, 10.33) by (6.862,
                // -7.126) to (12.862, 3.204), just under the start point.
                lineToRelative(6.862f, -7.126f)
                arcToRelative(0.65f, 0.65f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.943f, 0f)
                close()
            }
        }.build()
        return _check!!
    }

private var _check: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
