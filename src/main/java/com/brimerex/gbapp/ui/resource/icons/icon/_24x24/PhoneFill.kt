/*
 * Builds the 24 by 24 filled phone icon as an ImageVector painted with icon_primary. A
 * file-private cache, _phoneFill, is returned while currentPalette keeps giving a palette equal to
 * the one saved in colors. On any change, or before the first build, the new palette is stored and
 * the vector is built again. The path is filled only: no stroke brush is passed and the line width
 * is zero, so the cap, join and miter settings have no visible effect.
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

private var _phoneFill: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.PhoneFill: ImageVector
    get() {
        val currentColors = currentPalette()

        // The cached icon is reused only while the palette is unchanged.
        if (colors == currentColors) {
            val cached = _phoneFill
            if (cached != null) return cached
        }

        // Stored ahead of the build because SolidColor below takes icon_primary from this field,
        // not from currentColors.
        colors = currentColors

        val result = ImageVector.Builder(
            name = "PhoneFill",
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
                // Starts at the upper end piece: the radius-2.935 arc spans (5.085, 2.316) to
                // (7.734, 2.316). The short relative lines after it keep the edge continuous up to
                // the next arc.
                moveTo(5.085f, 2.316f)
                arcToRelative(2.935f, 2.935f, 0f, false, true, 2.649f, 0f)
                curveToRelative(0.423f, 0.214f, 0.79f, 0.582f, 1.21f, 1.002f)
                lineToRelative(0.093f, 0.094f)
                lineToRelative(0.189f, 0.188f)
                lineToRelative(0.061f, 0.062f)
                curveToRelative(0.277f, 0.276f, 0.518f, 0.517f, 0.688f, 0.778f)
                arcToRelative(2.935f, 2.935f, 0f, false, true, 0f, 3.2f)
                curveToRelative(-0.17f, 0.26f, -0.411f, 0.501f, -0.688f, 0.777f)
                lineToRelative(-0.061f, 0.062f)
                arcToRelative(15.412f, 15.412f, 0f, false, false, -0.093f, 0.094f)
                arcToRelative(2.451f, 2.451f, 0f, false, false, 0.042f, 0.088f)
                // These two large-radius arcs curve the inner edge between the two end pieces;
                // their moves (2.56, 3.605) and (3.604, 2.56) mirror each other about the
                // diagonal.
                arcToRelative(13.127f, 13.127f, 0f, false, false, 2.56f, 3.605f)
                arcToRelative(13.126f, 13.126f, 0f, false, false, 3.604f, 2.56f)
                lineToRelative(0.073f, 0.034f)
                lineToRelative(0.015f, 0.007f)
                lineToRelative(0.025f, -0.024f)
                lineToRelative(0.069f, -0.069f)
                lineToRelative(0.062f, -0.062f)
                curveToRelative(0.276f, -0.276f, 0.517f, -0.517f, 0.777f, -0.687f)
                // The second end piece, rounded by another radius-2.935 arc that moves (3.2, 0).
                arcToRelative(2.935f, 2.935f, 0f, false, true, 3.2f, 0f)
                curveToRelative(0.26f, 0.17f, 0.502f, 0.411f, 0.778f, 0.687f)
                lineToRelative(0.061f, 0.062f)
                lineToRelative(0.189f, 0.189f)
                lineToRelative(0.094f, 0.094f)
                curveToRelative(0.42f, 0.418f, 0.788f, 0.785f, 1.002f, 1.209f)
                arcToRelative(2.935f, 2.935f, 0f, false, true, 0f, 2.65f)
                curveToRelative(-0.214f, 0.423f, -0.582f, 0.79f, -1.002f, 1.209f)
                lineToRelative(-0.094f, 0.093f)
                lineToRelative(-0.153f, 0.153f)
                lineToRelative(-0.066f, 0.067f)
                curveToRelative(-0.45f, 0.449f, -0.797f, 0.798f, -1.268f, 1.062f)
                arcToRelative(4.256f, 4.256f, 0f, false, true, -1.923f, 0.5f)
                curveToRelative(-0.538f, -0.002f, -0.931f, -0.113f, -1.433f, -0.256f)
                lineToRelative(-0.055f, -0.016f)
                // The radius 19.419 and 19.42 arcs form the outer curve, with the mirrored moves
                // (-8.449, -4.97) and (-4.97, -8.448).
                arcToRelative(19.419f, 19.419f, 0f, false, true, -8.449f, -4.97f)
                arcToRelative(19.42f, 19.42f, 0f, false, true, -4.97f, -8.448f)
                lineToRelative(-0.015f, -0.055f)
                // This is the only absolute curve after the start. It ends at (2, 6.822), so the
                // relative segments that follow are measured from there.
                curveTo(2.113f, 7.753f, 2.002f, 7.36f, 2f, 6.822f)
                arcToRelative(4.255f, 4.255f, 0f, false, true, 0.5f, -1.923f)
                curveToRelative(0.264f, -0.47f, 0.613f, -0.819f, 1.062f, -1.268f)
                lineToRelative(0.067f, -0.067f)
                lineToRelative(0.153f, -0.152f)
                lineToRelative(0.093f, -0.094f)
                curveToRelative(0.42f, -0.42f, 0.786f, -0.788f, 1.21f, -1.002f)
                close()
            }
        }.build()

        _phoneFill = result

        return result
    }
