/*
 * Draws a 20x20 dp X-shaped close icon filled with the palette's icon_primary color and caches it
 * in a file-private var. The cache is returned while currentPalette() still equals the stored
 * palette; otherwise the new palette is saved and a fresh vector is built.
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

private var _close: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

val _20x20Group.Close: ImageVector
    get() {
        // On a cache hit the vector is returned; the !! is required because the var cannot be
        // smart cast.
        if (_close != null && colors == currentPalette()) return _close!!
        // The palette is saved before the build so that the fill below uses the new color.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Close",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline goes round four diagonal arms with rounded ends near the corners
                // (4.25 to 15.75). The inner corners (10, 8.788), (11.212, 10), (10, 11.212) and
                // (8.788, 10) lie 1.212 from the centre. It is one contour, so the even-odd fill
                // leaves no hole.
                moveTo(4.251f, 4.251f)
                arcToRelative(0.857f, 0.857f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.212f, 0f)
                lineTo(10f, 8.788f)
                lineToRelative(4.537f, -4.537f)
                arcToRelative(0.857f, 0.857f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.212f, 1.212f)
                lineTo(11.212f, 10f)
                lineToRelative(4.537f, 4.537f)
                arcToRelative(0.857f, 0.857f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.212f, 1.212f)
                lineTo(10f, 11.212f)
                lineTo(5.463f, 15.75f)
                arcToRelative(0.857f, 0.857f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.212f, -1.212f)
                lineTo(8.788f, 10f)
                lineTo(4.25f, 5.463f)
                arcToRelative(0.857f, 0.857f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.212f)
                close()
            }
        }.build().also {
            _close = it
        }
    }
