/*
 * Builds a 24 by 24 rounded square in the palette's icon_accent color with a check-shaped hole cut
 * out of it, caching the vector per palette. Each call compares the stored palette with the
 * current one and returns the cached vector only when they are equal and a vector exists. In any
 * other case it stores the current palette and rebuilds.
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

/**
 * Palette used for the last build; compared on every read.
 */
private var colors: Colors.AppColors = currentPalette()

private var cachedCheckBoxOn: ImageVector? = null

public val _24x24Group.CheckBoxOn: ImageVector
    get() {
        // Equality runs through AppColors equals, so any palette equal to the stored one skips the
        // rebuild.
        if (colors == currentPalette()) {
            val value = cachedCheckBoxOn
            if (value != null) return value
        }
        // Set before building because the fill below reads this field, keeping the cached color
        // and the stored palette in step.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Check boxOn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd turns the second contour, which lies wholly inside the square, into a hole,
            // so the check shows whatever is behind the icon instead of another color.
            path(
                fill = SolidColor(colors.icon_accent),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Square from 2 to 22 with 4-unit corner arcs; the corner curve ends at y 8.4 and
                // verticalLineToRelative(7.2) takes the left edge to 15.6.
                moveTo(2.436f, 4.184f)
                curveTo(2f, 5.04f, 2f, 6.16f, 2f, 8.4f)
                verticalLineToRelative(7.2f)
                curveToRelative(0f, 2.24f, 0f, 3.36f, 0.436f, 4.216f)
                arcToRelative(4f, 4f, 0f, false, false, 1.748f, 1.748f)
                curveTo(5.04f, 22f, 6.16f, 22f, 8.4f, 22f)
                horizontalLineToRelative(7.2f)
                curveToRelative(2.24f, 0f, 3.36f, 0f, 4.216f, -0.436f)
                arcToRelative(4f, 4f, 0f, false, false, 1.748f, -1.748f)
                curveTo(22f, 18.96f, 22f, 17.84f, 22f, 15.6f)
                lineTo(22f, 8.4f)
                curveToRelative(0f, -2.24f, 0f, -3.36f, -0.436f, -4.216f)
                arcToRelative(4f, 4f, 0f, false, false, -1.748f, -1.748f)
                curveTo(18.96f, 2f, 17.84f, 2f, 15.6f, 2f)
                lineTo(8.4f, 2f)
                curveToRelative(-2.24f, 0f, -3.36f, 0f, -4.216f, 0.436f)
                arcToRelative(4f, 4f, 0f, false, false, -1.748f, 1.748f)
                close()
                // Check outline from (18.207, 9.207): a 1-unit arc to (16.793, 7.793), down to the
                // inner corner (10, 14.586), left arm to (7.207, 11.793), another arc, then 3.5
                // and 7.5 steps back to the start.
                moveTo(18.207f, 9.207f)
                arcToRelative(1f, 1f, 0f, false, false, -1.414f, -1.414f)
                lineTo(10f, 14.586f)
                lineToRelative(-2.793f, -2.793f)
                arcToRelative(1f, 1f, 0f, false, false, -1.414f, 1.414f)
                lineToRelative(3.5f, 3.5f)
                arcToRelative(1f, 1f, 0f, false, false, 1.414f, 0f)
                lineToRelative(7.5f, -7.5f)
                close()
            }
        }.build().also {
            // Cache stored only after the build returns.
            cachedCheckBoxOn = it
        }
    }
