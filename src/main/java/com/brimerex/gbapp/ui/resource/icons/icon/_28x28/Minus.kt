/*
 * Builds a 28×28 horizontal bar with rounded ends, filled with icon_primary. It caches the bar
 * until currentPalette() returns a palette that is not equal to the stored one, and then rebuilds
 * it with the new colour.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Only ever replaced by a rebuild, never cleared.
 */
private var minusCache: ImageVector? = null
/**
 * Compared on every read and refreshed before building, so the fill always uses the palette that
 * was just checked.
 */
private var colors: Colors.AppColors = currentPalette()

val _28x28Group.Minus: ImageVector
    get() {
        // The cached vector is reused only while the app colours stay the same
        if (colors == currentPalette()) {
            val c = minusCache
            if (c != null) return c
        }
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Minus",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Starts at the left tip. The bar spans x 5 to 23 and y 12.833 to 15.167, so it is
                // 18 wide, 2.334 tall and centred on (14, 14).
                moveTo(5.0f, 14.0f)
                curveToRelative(0.0f, -0.644f, 0.513f, -1.167f, 1.145f, -1.167f)
                // Moving 15.71 from x 6.145 lands at 21.855, where the right end cap begins.
                horizontalLineToRelative(15.71f)
                curveToRelative(0.632f, 0.0f, 1.145f, 0.523f, 1.145f, 1.167f)
                // Its first control point is the previous curve's second control point, (23,
                // 13.356), reflected through the current point (23, 14), giving (23, 14.644).
                reflectiveCurveToRelative(-0.513f, 1.167f, -1.145f, 1.167f)
                horizontalLineTo(6.145f)
                // Finishes the left cap with a 1.156-radius arc from (6.145, 15.167) back to the
                // start point.
                arcTo(1.156f, 1.156f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 5.0f, 14.0f)
                close()
            }
        }.build().also { minusCache = it }
    }
