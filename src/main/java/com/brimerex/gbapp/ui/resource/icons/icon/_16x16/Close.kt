/*
 * Builds a 16 by 16 dp X-shaped outline, fills it with icon_primary, and exposes it on
 * _16x16Group. As with the other icons, _close and this file's private colors form a one-entry
 * cache keyed on the palette from the colors extension. A palette change is therefore picked up on
 * the next read.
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
val _16x16Group.Close: ImageVector
    get() {
        // Reuse the cached vector only while the app colors are unchanged.
        if (colors == currentPalette()) {
            _close?.let {
                return it
            }
        }
        colors = currentPalette()
        _close = Builder(
            name = "Close",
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
                // This is one closed outline of four arms. Each arm is a diagonal run of 3.78 by
                // 3.78 that ends in a radius 0.714 arc at a corner tip, such as (3.21, 3.21) or
                // (12.79, 12.79).
                moveTo(3.21f, 3.21f)
                arcToRelative(0.714f, 0.714f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.01f, 0f)
                // The arms meet at the inner corners (8, 6.99), (9.01, 8), (8, 9.01) and (6.99,
                // 8), each 1.01 from the center.
                lineTo(8f, 6.99f)
                lineToRelative(3.78f, -3.78f)
                arcToRelative(0.714f, 0.714f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.01f, 1.01f)
                lineTo(9.01f, 8f)
                lineToRelative(3.78f, 3.78f)
                arcToRelative(0.714f, 0.714f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.01f, 1.01f)
                lineTo(8f, 9.01f)
                lineToRelative(-3.78f, 3.78f)
                arcToRelative(0.714f, 0.714f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.01f, -1.01f)
                lineTo(6.99f, 8f)
                lineTo(3.21f, 4.22f)
                arcToRelative(0.714f, 0.714f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.01f)
                close()
            }
        }.build()
        return _close!!
    }

private var _close: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
