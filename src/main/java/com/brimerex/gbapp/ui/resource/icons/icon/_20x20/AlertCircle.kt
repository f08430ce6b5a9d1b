/*
 * Draws a 20x20 dp ring with an exclamation mark inside, filled with the palette's icon_primary
 * color, and caches the result in file-private state. Each read compares the palette saved with
 * the cache against currentPalette(). On a match the cached vector is returned; otherwise the new
 * palette is saved, and the icon is rebuilt with its color and cached.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _alertCircle: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

val _20x20Group.AlertCircle: ImageVector
    get() {
        // The !! is needed because a mutable top-level var is not smart cast after its null check.
        if (_alertCircle != null && colors == currentPalette()) return _alertCircle!!
        // This is set before building because the fill below reads this var; if it were set
        // afterwards, a rebuild would keep the old color.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Alert circle",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Even-odd fill: the inner circle (radius 7.364) cuts a hole in the outer one (radius
            // 9), both centred at (10, 10), which leaves a ring 9 - 7.364 = 1.636 wide. The bar
            // and dot lie inside the hole, so they are filled again.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(10f, 2.637f)
                arcToRelative(7.364f, 7.364f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 14.727f)
                arcToRelative(7.364f, 7.364f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -14.727f)
                close()
                moveTo(1f, 10f)
                arcToRelative(9f, 9f, 0f, isMoreThanHalf = true, isPositiveArc = true, 18f, 0f)
                arcToRelative(9f, 9f, 0f, isMoreThanHalf = false, isPositiveArc = true, -18f, 0f)
                close()
                // The bar runs from y 5.91 to 10.818 and is 1.636 wide like the ring, with rounded
                // ends; the dot below has the same 1.636 diameter.
                moveTo(10f, 5.91f)
                curveToRelative(0.452f, 0f, 0.818f, 0.366f, 0.818f, 0.818f)
                lineTo(10.818f, 10f)
                arcToRelative(0.818f, 0.818f, 0f, isMoreThanHalf = true, isPositiveArc = true, -1.636f, 0f)
                lineTo(9.182f, 6.728f)
                curveToRelative(0f, -0.452f, 0.366f, -0.819f, 0.818f, -0.819f)
                close()
                moveTo(9.182f, 13.273f)
                curveToRelative(0f, -0.452f, 0.366f, -0.818f, 0.818f, -0.818f)
                horizontalLineToRelative(0.008f)
                arcToRelative(0.818f, 0.818f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 1.636f)
                lineTo(10f, 14.091f)
                arcToRelative(0.818f, 0.818f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.818f, -0.818f)
                close()
            }
        }.build().also {
            _alertCircle = it
        }
    }
