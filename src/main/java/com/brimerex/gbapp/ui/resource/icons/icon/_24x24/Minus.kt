/*
 * Builds a 24 by 24 minus icon as a Compose ImageVector filled with the palette's icon_primary
 * color, and caches it in file-private state. The getter compares the palette read now with the
 * one saved in colors. It returns _minus when they match and the vector exists, and otherwise
 * rebuilds and replaces both.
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

private var _minus: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.Minus: ImageVector
    get() {
        val currentColors = currentPalette()

        // The cached icon is reused only while the palette is unchanged.
        if (colors == currentColors) {
            val cached = _minus
            if (cached != null) return cached
        }

        // Saved before building because the path fill below reads colors, not currentColors; if
        // these were swapped, a palette change would give an icon in the old color.
        colors = currentColors

        val result = ImageVector.Builder(
            name = "Minus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Traces a bar from x 4 to 20 and y 11 to 13 with radius-1 rounded ends; for
                // example, the arc from (19,11) to (19,13) bulges out to x 20.
                moveTo(4f, 12f)
                arcToRelative(1f, 1f, 0f, false, true, 1f, -1f)
                horizontalLineToRelative(14f)
                arcToRelative(1f, 1f, 0f, true, true, 0f, 2f)
                horizontalLineTo(5f)
                arcToRelative(1f, 1f, 0f, false, true, -1f, -1f)
                close()
            }
        }.build()

        _minus = result

        return result
    }
