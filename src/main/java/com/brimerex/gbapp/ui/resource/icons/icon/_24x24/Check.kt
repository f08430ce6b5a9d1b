/*
 * Builds a 24-by-24 check-mark ImageVector filled with the palette's icon_primary color and
 * returns it from an extension property on _24x24Group. The first read builds the vector and
 * caches it in _check, and colors holds the palette it was drawn with. A later read returns the
 * cached vector unless currentPalette() no longer equals that stored palette, in which case it
 * rebuilds.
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

private var _check: ImageVector? = null

private var colors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.Check: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same
        if (colors == currentPalette() && _check != null) {
            return _check!!
        }

        // The fill below reads this field, so it has to be updated before building; otherwise the
        // new vector would keep the old icon color.
        colors = currentPalette()

        _check = Builder(
            name = "Check",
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
                // The outline traces a stroke 2 units wide. The long arm's edges start at (20.707,
                // 6.707) and (19.293, 5.293), which are (1.414, 1.414) apart, or 2 units across
                // the 45-degree line.
                moveTo(20.707f, 5.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1.414f)
                lineToRelative(-11f, 11f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.414f, 0f)
                lineToRelative(-5f, -5f)
                // The chord (1.414, -1.414) has length 2, the diameter at radius 1, so this arc is
                // a half circle capping the short arm around (4, 12).
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 1.414f, -1.414f)
                lineTo(9f, 15.586f)
                lineTo(19.293f, 5.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.414f, 0f)
                close()
            }
        }.build()

        return _check!!
    }
