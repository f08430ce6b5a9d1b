/*
 * Builds the `Vk` 24×24 icon as a Compose `ImageVector` from two filled paths: a background tile
 * in a fixed colour and a glyph in the palette's `global_light_primary`. The getter keeps a
 * file-private cache together with the palette it was built from, and compares that palette with
 * `currentPalette()`. When they are equal and a vector exists, it returns the cached one.
 * Otherwise it saves the palette and rebuilds. Only the glyph's colour depends on the palette.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.Color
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
 * Null until the first read of `Vk`; each rebuild overwrites it.
 */
private var cachedVk: ImageVector? = null
/**
 * Palette used for the cached vector. It is private to this file, so this cache is invalidated
 * separately from the other icons' caches.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Vk: ImageVector
    get() {
        // Reuse the cached vector only while the palette is unchanged
        if (colors == currentPalette()) {
            cachedVk?.let {
                return it
            }
        }

        // Updated before building, so the glyph path reads the new palette and the next read can
        // hit the cache.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Vk",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A hard-coded colour, so palette changes never alter this tile; they only force a
            // rebuild that repaints the second path.
            path(
                fill = SolidColor(Color(0xFF0077FF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // A rounded square spanning 1 to 23 on both axes. Each side has a flat 0.88-unit
                // run centred on 12 (11.56 to 12.44), and cubic curves bow each corner in from the
                // diagonal.
                moveTo(1.0f, 11.56f)
                curveToRelative(0.0f, -4.978f, 0.0f, -7.467f, 1.546f, -9.014f)
                curveTo(4.093f, 1.0f, 6.582f, 1.0f, 11.56f, 1.0f)
                horizontalLineToRelative(0.88f)
                curveToRelative(4.978f, 0.0f, 7.467f, 0.0f, 9.013f, 1.546f)
                curveTo(23.0f, 4.093f, 23.0f, 6.582f, 23.0f, 11.56f)
                verticalLineToRelative(0.88f)
                curveToRelative(0.0f, 4.978f, 0.0f, 7.467f, -1.547f, 9.014f)
                curveTo(19.907f, 23.0f, 17.418f, 23.0f, 12.44f, 23.0f)
                horizontalLineToRelative(-0.88f)
                curveToRelative(-4.978f, 0.0f, -7.467f, 0.0f, -9.014f, -1.546f)
                curveTo(1.0f, 19.907f, 1.0f, 17.418f, 1.0f, 12.44f)
                verticalLineToRelative(-0.88f)
                close()
            }

            // Drawn after the tile, so it paints on top of it; this is the only fill taken from
            // the palette.
            path(
                fill = SolidColor(colors.global_light_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The glyph starts at (12.625, 16.5) and stays within x 5 to 19 and y 7.5 to 16.5.
                // Its first curve sweeps left and up to (5, 7.5).
                moveTo(12.625f, 16.5f)
                curveToRelative(-4.783f, 0.0f, -7.511f, -3.378f, -7.625f, -9.0f)
                horizontalLineToRelative(2.396f)
                curveToRelative(0.079f, 4.126f, 1.845f, 5.874f, 3.244f, 6.234f)
                verticalLineTo(7.5f)
                horizontalLineToRelative(2.256f)
                verticalLineToRelative(3.559f)
                curveToRelative(1.382f, -0.154f, 2.833f, -1.775f, 3.323f, -3.559f)
                horizontalLineToRelative(2.256f)
                curveToRelative(-0.376f, 2.198f, -1.95f, 3.82f, -3.07f, 4.486f)
                curveToRelative(1.12f, 0.541f, 2.913f, 1.955f, 3.595f, 4.514f)
                horizontalLineToRelative(-2.483f)
                curveToRelative(-0.534f, -1.712f, -1.863f, -3.036f, -3.62f, -3.216f)
                // Drops back to the baseline at y = 16.5, then the 0.272 step left returns to the
                // start x of 12.625 before closing.
                verticalLineTo(16.5f)
                horizontalLineToRelative(-0.272f)
                close()
            }
        }.build().also { cachedVk = it }
    }
