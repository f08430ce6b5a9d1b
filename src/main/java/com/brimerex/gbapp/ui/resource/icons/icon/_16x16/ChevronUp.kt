/*
 * Builds a 16 by 16 dp upward chevron outline, fills it with icon_primary, and exposes it on
 * _16x16Group. A vector is built on the first read, and again after any read where the palette
 * from the colors extension differs from the one last stored in this file's colors. Otherwise the
 * cached _chevronUp is returned.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.Color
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
val _16x16Group.ChevronUp: ImageVector
    get() {
        // Reuse the cached vector only while the app colors are unchanged.
        if (colors == currentPalette()) {
            _chevronUp?.let {
                return it
            }
        }
        colors = currentPalette()
        _chevronUp = Builder(
            name = "Chevron up",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // This fill follows colors.icon_primary, so a palette change rebuilds
            // the vector in the new color.
            path(
                fill = SolidColor(colors.icon_primary), strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // This mirrors the downward chevron about y = 8: its y values 5.22 and 10.78 trade
                // places, and the inner corner 9.19 becomes 6.81 (16 minus 9.19). The outline
                // starts at the apex and runs down the right arm by (4.286, 4.5) to (12.791,
                // 9.72). After rounding the tip, it returns along the inner edge through (8,
                // 6.81).
                moveTo(7.495f, 5.22f)
                arcToRelative(0.69f, 0.69f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.01f, 0f)
                lineToRelative(4.286f, 4.5f)
                arcToRelative(0.777f, 0.777f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1.06f)
                arcToRelative(0.69f, 0.69f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.01f, 0f)
                lineTo(8f, 6.81f)
                lineToRelative(-3.78f, 3.97f)
                arcToRelative(0.69f, 0.69f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.01f, 0f)
                arcToRelative(0.777f, 0.777f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.06f)
                lineToRelative(4.285f, -4.5f)
                close()
            }
        }.build()
        return _chevronUp!!
    }

private var _chevronUp: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
