/*
 * Builds a 24-by-24 close (X) ImageVector in the palette's icon_primary color and hands it out
 * through an extension property on _24x24Group. The built vector is cached in _close, and colors
 * stores the palette it used. A read reuses the cache while currentPalette() still equals that
 * palette; otherwise it stores the new palette first, because the fill reads it, and then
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

private var _close: ImageVector? = null

private var colors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.Close: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same
        if (colors == currentPalette() && _close != null) {
            return _close!!
        }

        colors = currentPalette()

        _close = Builder(
            name = "Close",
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
                // Both crossing bars are outlined as one closed shape 2 units wide. The four inner
                // corners (12, 10.586), (13.414, 12), (12, 13.414) and (10.586, 12) each lie 1.414
                // from the center (12, 12).
                moveTo(5.293f, 5.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.414f, 0f)
                lineTo(12f, 10.586f)
                lineToRelative(5.293f, -5.293f)
                // This is a half-circle cap: the chord has length 2 at radius 1, so it rounds the
                // top-right arm around (18, 6). The bottom arms end the same way, while the
                // top-left cap is split between the first and last quarter arcs.
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 1.414f, 1.414f)
                lineTo(13.414f, 12f)
                lineToRelative(5.293f, 5.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.414f, 1.414f)
                lineTo(12f, 13.414f)
                lineToRelative(-5.293f, 5.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.414f, -1.414f)
                lineTo(10.586f, 12f)
                lineTo(5.293f, 6.707f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.414f)
                close()
            }
        }.build()

        return _close!!
    }
