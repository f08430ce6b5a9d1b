/*
 * Builds a 16 by 16 dp downward chevron outline, fills it with icon_primary, and exposes it on
 * _16x16Group. The getter reuses _chevronDown while the palette from the colors extension equals
 * the one stored in this file's colors. Otherwise it rebuilds the vector and stores the new
 * palette.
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
val _16x16Group.ChevronDown: ImageVector
    get() {
        // Reuse the cached vector only while the app colors are unchanged.
        if (colors == currentPalette()) {
            _chevronDown?.let {
                return it
            }
        }
        colors = currentPalette()
        _chevronDown = Builder(
            name = "Chevron down",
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
                // The top edge is traced first: from the left tip at (3.21, 5.22) down to the
                // inner corner (8, 9.19), then up to (11.78, 5.22). The bottom edge comes back
                // through (8.505, 10.78) and (7.495, 10.78), so the band is about 1.59 thick at
                // the point.
                moveTo(3.21f, 5.22f)
                arcToRelative(0.69f, 0.69f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.01f, 0f)
                lineTo(8f, 9.19f)
                lineToRelative(3.78f, -3.97f)
                arcToRelative(0.69f, 0.69f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.01f, 0f)
                // Arcs of radius 0.69 and 0.777 round each tip, and the 1.06 step is the height of
                // a tip.
                arcToRelative(0.777f, 0.777f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1.06f)
                lineToRelative(-4.285f, 4.5f)
                arcToRelative(0.69f, 0.69f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.01f, 0f)
                lineToRelative(-4.286f, -4.5f)
                arcToRelative(0.777f, 0.777f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.06f)
                close()
            }
        }.build()
        return _chevronDown!!
    }

private var _chevronDown: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
