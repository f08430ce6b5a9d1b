/*
 * Provides a plus-shaped 24 by 24 vector icon on _24x24Group, filled with the palette's
 * icon_primary colour. It is cached in a file-private variable and rebuilt only when nothing is
 * cached yet, or when currentPalette() differs from the palette stored at the last build.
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

private var _plus: ImageVector? = null

// Palette the cached vector was built with; a change forces a rebuild.
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Plus: ImageVector
    get() {
        if (colors == currentPalette()) {
            _plus?.let {
                return it
            }
        }

        // This is set before building so that the fill below takes the new palette's colour.
        colors = currentPalette()

        _plus = ImageVector.Builder(
            name = "Plus",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Traces the cross from (12, 4). Each arm is 2 units wide (x 11 to 13, y 11 to 13)
                // and ends in a semicircle of radius 1, so the shape spans 4 to 20 on both axes.
                moveTo(12.0f, 4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(6.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, 2.0f)
                horizontalLineToRelative(-6.0f)
                verticalLineToRelative(6.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                verticalLineToRelative(-6.0f)
                horizontalLineTo(5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, -2.0f)
                horizontalLineToRelative(6.0f)
                verticalLineTo(5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
                close()
            }
        }.build()

        // The !! is needed because a top-level var cannot be smart-cast. The line above has just
        // assigned a non-null vector.
        return _plus!!
    }
