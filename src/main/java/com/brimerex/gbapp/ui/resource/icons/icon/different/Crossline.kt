/*
 * Draws a filled band 51 units wide and 8 high in the palette's icon_accent color and exposes it
 * as DifferentGroup.Crossline. The getter keeps one ImageVector in cachedCrossline and rebuilds it
 * only on the first read or when currentPalette() no longer equals the palette saved in colors.
 */
package com.brimerex.gbapp.ui.resource.icons.icon.different

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon.DifferentGroup
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var cachedCrossline: ImageVector? = null
/**
 * Palette the cached vector was built from, compared with == against the current palette on each
 * read.
 */
private var colors: Colors.AppColors = currentPalette()

val DifferentGroup.Crossline: ImageVector
    get() {
        if (cachedCrossline != null && colors == currentPalette()) {
            return cachedCrossline!!
        }

        // This is saved before building so that the fill below and later cache checks use the same
        // palette.
        colors = currentPalette()

        cachedCrossline = ImageVector.Builder(
            name = "Crossline",
            defaultWidth = 51.0.dp,
            defaultHeight = 8.0.dp,
            viewportWidth = 51.0f,
            viewportHeight = 8.0f
        ).apply {
            path(
                fill = SolidColor(colors.icon_accent),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(x = 0.0f, y = 5.885f)
                // With no earlier curve, the first control point is the start point itself, and
                // the curve ends at (25.5, 2.654).
                reflectiveCurveToRelative(15.542f, -2.24f, 25.5f, -3.231f)
                curveTo(
                    x1 = 35.458f,
                    y1 = 1.663f,
                    x2 = 51.0f,
                    y2 = 0.5f,
                    x3 = 51.0f,
                    y3 = 0.5f
                )
                // The band is 1.615 thick at both ends: 0.5 to 2.115 here, and 5.885 to 7.5 at x =
                // 0.
                verticalLineToRelative(1.615f)
                reflectiveCurveTo(x1 = 35.404f, y1 = 3.226f, x2 = 25.5f, y2 = 4.27f)
                curveTo(
                    x1 = 15.473f,
                    y1 = 5.325f,
                    x2 = 0.0f,
                    y2 = 7.5f,
                    x3 = 0.0f,
                    y3 = 7.5f
                )
                verticalLineTo(5.885f)
                close()
            }
        }.build()

        return cachedCrossline!!
    }
