/*
 * Builds a 16 by 16 dp vector of a ring that encloses a short rounded bar and a dot, fills it with
 * the palette's icon_primary, and exposes it as an extension property on _16x16Group. The getter
 * keeps the built vector in _alertCircle and the palette it used in colors. It builds again only
 * when nothing is cached yet, or when the palette from the colors extension no longer equals the
 * stored one.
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
val _16x16Group.AlertCircle: ImageVector
    get() {
        // Reuse the cached vector only while the app colors are unchanged.
        if (colors == currentPalette()) {
            _alertCircle?.let {
                return it
            }
        }
        // The palette is stored before building, so the fill below and every later comparison use
        // the same value.
        colors = currentPalette()
        _alertCircle = Builder(
            name = "Alert circle",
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
                // This draws circles of radius 5.727 and 7 around (8, 8), each as two half arcs.
                // Under even-odd fill, a point between the circles crosses one outline and is
                // painted. A point inside both crosses two outlines and stays empty, which leaves
                // a ring about 1.27 wide.
                moveTo(8f, 2.273f)
                arcToRelative(5.727f, 5.727f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 11.454f)
                arcTo(5.727f, 5.727f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8f, 2.273f)
                close()
                moveTo(1f, 8f)
                arcToRelative(7f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = true, 14f, 0f)
                arcTo(7f, 7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 8f)
                close()
                // This is a bar from x 7.363 to 8.636 and from y 4.818 to about 8.64, with rounded
                // ends. It lies inside both circles, so its points cross three outlines, an odd
                // count, and are painted.
                moveTo(8f, 4.818f)
                curveToRelative(0.351f, 0f, 0.636f, 0.285f, 0.636f, 0.636f)
                lineTo(8.636f, 8f)
                arcToRelative(0.636f, 0.636f, 0f, isMoreThanHalf = true, isPositiveArc = true, -1.273f, 0f)
                lineTo(7.363f, 5.454f)
                curveToRelative(0f, -0.351f, 0.285f, -0.636f, 0.637f, -0.636f)
                close()
                // This is a dot of radius about 0.636 centered near (8, 10.546), below the bar. It
                // is painted by the same odd count of three outlines.
                moveTo(7.363f, 10.546f)
                curveToRelative(0f, -0.352f, 0.285f, -0.637f, 0.637f, -0.637f)
                horizontalLineToRelative(0.006f)
                arcToRelative(0.636f, 0.636f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1.273f)
                lineTo(8f, 11.182f)
                arcToRelative(0.636f, 0.636f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.637f, -0.636f)
                close()
            }
        }.build()
        return _alertCircle!!
    }

private var _alertCircle: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
