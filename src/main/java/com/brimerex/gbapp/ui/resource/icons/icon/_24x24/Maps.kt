/*
 * Builds a 24×24 filled icon as a Compose ImageVector, cached in file-private state. It is rebuilt
 * whenever currentPalette() no longer equals the palette stored at the last build. A single path
 * is filled in icon_primary with the even-odd rule. The path is one outer closed outline plus
 * three closed quadrilaterals inside it, which become holes.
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

private var colors: Colors.AppColors = currentPalette()
private var _maps: ImageVector? = null

val _24x24Group.Maps: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            _maps?.let { return it }
        }

        colors = currentPalette()

        return ImageVector.Builder(
            name = "Maps",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the width, cap, join and miter values have no visible effect.
            // With EvenOdd, a point inside the outline and one quadrilateral is enclosed twice and
            // stays empty, whichever way each subpath winds.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer outline, traced with radius-1 corner arcs through (23,18), (9,19.152),
                // (1,22), (1,6) and (15.959,4.825), spanning x 1..23.
                moveTo(22.472f, 1.118f)
                arcTo(1f, 1f, 0f, false, true, 23f, 2f)
                verticalLineToRelative(16f)
                arcToRelative(1f, 1f, 0f, false, true, -0.445f, 0.832f)
                lineToRelative(-6f, 4f)
                arcToRelative(1f, 1f, 0f, false, true, -1.051f, 0.036f)
                lineTo(9f, 19.152f)
                lineToRelative(-6.504f, 3.716f)
                arcTo(1f, 1f, 0f, false, true, 1f, 22f)
                lineTo(1f, 6f)
                arcToRelative(1f, 1f, 0f, false, true, 0.504f, -0.868f)
                lineToRelative(7f, -4f)
                arcToRelative(1f, 1f, 0f, false, true, 0.992f, 0f)
                lineToRelative(6.463f, 3.693f)
                lineToRelative(5.486f, -3.657f)
                arcToRelative(1f, 1f, 0f, false, true, 1.027f, -0.05f)
                close()
                // The holes span x 3..8, 10..15 and 17..21. The filled bands left between them and
                // the outline are each 2 units wide, for example 1 to 3, 8 to 10 and 15 to 17.
                moveTo(15f, 6.58f)
                lineToRelative(-5f, -2.857f)
                lineTo(10f, 17.42f)
                lineToRelative(5f, 2.857f)
                lineTo(15f, 6.58f)
                close()
                moveTo(17f, 20.131f)
                lineTo(21f, 17.465f)
                lineTo(21f, 3.869f)
                lineToRelative(-4f, 2.666f)
                verticalLineToRelative(13.596f)
                close()
                moveTo(8f, 17.42f)
                lineTo(8f, 3.723f)
                lineTo(3f, 6.58f)
                verticalLineToRelative(13.697f)
                lineToRelative(5f, -2.857f)
                close()
            }
        }.build().also {
            _maps = it
        }
    }
