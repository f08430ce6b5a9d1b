/*
 * Draws a 20x20 dp downward chevron filled with the palette's icon_primary color. It is cached in
 * a file-private var and rebuilt only when currentPalette() differs by == from the palette
 * recorded with the cache, which is updated just before the rebuild.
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

private var _chevronDown: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

val _20x20Group.ChevronDown: ImageVector
    get() {
        // The !! is needed because the mutable top-level var is not smart cast after the null
        // test.
        if (_chevronDown != null && colors == currentPalette()) return _chevronDown!!
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Chevron down",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // The chevron is a single non-crossing contour, so the even-odd rule cuts no holes
            // here.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline runs from a rounded end at (4.251, 6.756) to the inner corner (10,
                // 11.388), up the right arm to (15.749, 6.756), then back along the outer edge
                // through the tip near (10, 13.244). Each rounded end is 1.238 tall.
                moveTo(4.251f, 6.756f)
                arcToRelative(0.845f, 0.845f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.212f, 0f)
                lineTo(10f, 11.388f)
                lineToRelative(4.537f, -4.632f)
                arcToRelative(0.845f, 0.845f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.212f, 0f)
                arcToRelative(0.888f, 0.888f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1.238f)
                lineToRelative(-5.143f, 5.25f)
                arcToRelative(0.845f, 0.845f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.212f, 0f)
                lineTo(4.25f, 7.994f)
                arcToRelative(0.888f, 0.888f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.238f)
                close()
            }
        }.build().also {
            _chevronDown = it
        }
    }
