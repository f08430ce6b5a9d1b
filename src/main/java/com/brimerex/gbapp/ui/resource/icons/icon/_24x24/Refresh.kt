/*
 * Draws a 24×24 icon in icon_primary made of two curved bands around (12,12), each ending in a
 * chevron, and exposes it as a _24x24Group extension property. The built vector is cached with the
 * palette snapshot it used. A read reuses it only while currentPalette() still equals that
 * snapshot and rebuilds it otherwise.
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
 * Built vector; null until the first read.
 */
private var _refresh: ImageVector? = null

/**
 * Palette snapshot compared by equals on each read; initialised with this file's top-level state.
 */
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.Refresh: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change.
        if (_refresh != null && colors == currentPalette()) return _refresh!!
        // Refreshed before building, because the fill reads the snapshot.
        colors = currentPalette()
        _refresh = ImageVector.Builder(
            name = "Refresh",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The two closed contours do not overlap, so EvenOdd fills each one whole.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Upper band, starting at its chevron on the right. The small 0.994 and 1.015 arcs
                // round the chevron's corners, and its rounded tip points down near (20.47, 14).
                moveTo(23.204f, 10.293f)
                arcToRelative(0.994f, 0.994f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.414f)
                lineToRelative(-2.017f, 2.0f)
                curveToRelative(-0.394f, 0.39f, -1.033f, 0.39f, -1.427f, 0.0f)
                lineToRelative(-2.017f, -2.0f)
                arcToRelative(0.994f, 0.994f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.414f)
                arcToRelative(1.015f, 1.015f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.426f, 0.0f)
                lineToRelative(0.255f, 0.252f)
                // Inner edge of the band, 7.5 from the centre at the top (12,4.5). The 7.575 arc
                // carries it on to (5.88, 7.589), where two small arcs round off the band's left
                // end.
                curveTo(18.74f, 7.099f, 15.675f, 4.5f, 12.0f, 4.5f)
                arcToRelative(7.575f, 7.575f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -6.12f, 3.089f)
                arcToRelative(1.016f, 1.016f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.409f, 0.22f)
                arcToRelative(0.994f, 0.994f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.221f, -1.399f)
                // Outer edge, 9.5 from the centre at (12,2.5), running back round to the chevron
                // at (21.479, 10.59).
                arcTo(9.598f, 9.598f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 12.0f, 2.5f)
                curveToRelative(4.81f, 0.0f, 8.791f, 3.512f, 9.479f, 8.09f)
                lineToRelative(0.299f, -0.297f)
                arcToRelative(1.015f, 1.015f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.427f, 0.0f)
                close()
                // The lower band is the upper one turned 180° about (12,12). For example, its
                // chevron corner (0.795, 13.707) equals (24 − 23.204, 24 − 10.293), and (18.12,
                // 16.411) mirrors (5.88, 7.589), so its chevron points up on the left.
                moveTo(19.529f, 16.192f)
                curveToRelative(0.45f, 0.325f, 0.55f, 0.95f, 0.221f, 1.397f)
                arcTo(9.598f, 9.598f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 12.0f, 21.5f)
                curveToRelative(-4.81f, 0.0f, -8.791f, -3.512f, -9.478f, -8.09f)
                lineToRelative(-0.3f, 0.297f)
                curveToRelative(-0.394f, 0.39f, -1.033f, 0.39f, -1.427f, 0.0f)
                arcToRelative(0.994f, 0.994f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.414f)
                lineToRelative(2.018f, -2.0f)
                arcToRelative(1.015f, 1.015f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.427f, 0.0f)
                lineToRelative(2.017f, 2.0f)
                arcToRelative(0.994f, 0.994f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.414f)
                curveToRelative(-0.394f, 0.39f, -1.032f, 0.39f, -1.426f, 0.0f)
                lineToRelative(-0.254f, -0.252f)
                curveTo(5.26f, 16.901f, 8.324f, 19.5f, 12.0f, 19.5f)
                arcToRelative(7.575f, 7.575f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 6.12f, -3.089f)
                arcToRelative(1.014f, 1.014f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.409f, -0.22f)
                close()
            }
        }.build()
        return _refresh!!
    }
