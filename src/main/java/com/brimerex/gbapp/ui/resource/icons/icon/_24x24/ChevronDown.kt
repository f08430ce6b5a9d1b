/*
 * Builds a 24-by-24 downward chevron ImageVector in the palette's icon_primary color and exposes
 * it as an extension property on _24x24Group. The vector is cached in _chevronDown next to the
 * palette stored in colors. Each read compares that palette with a fresh currentPalette() call
 * using ==, and rebuilds only on a mismatch or an empty cache, so the palette type's equals
 * decides when a rebuild happens.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _chevronDown: ImageVector? = null

private var colors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.ChevronDown: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same
        if (colors == currentPalette() && _chevronDown != null) {
            return _chevronDown!!
        }

        // Updated before the builder runs, because the path fill takes its color from this field.
        colors = currentPalette()

        _chevronDown = Builder(
            name = "Chevron-down",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The outline encloses a chevron 2 units thick with arms at 45 degrees. The inner
                // edges meet at (12, 13.586) and the outer edges at a rounded tip around (12, 15).
                moveTo(5.293f, 8.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.414f, 0f)
                lineTo(12f, 13.586f)
                lineToRelative(5.293f, -5.293f)
                // The chord (1.414, 1.414) has length 2, equal to the diameter for radius 1, so
                // this half circle caps the right arm around (18, 9).
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 1.414f, 1.414f)
                lineToRelative(-6f, 6f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.414f, 0f)
                lineToRelative(-6f, -6f)
                // This quarter circle and the first one together form the rounded cap of the left
                // arm around (6, 9).
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.414f)
                close()
            }
        }.build()

        return _chevronDown!!
    }
