/*
 * Builds the `Yandex` 24×24 icon as a Compose `ImageVector`: a fixed-colour disc with a glyph
 * drawn over it in the palette's `global_light_primary`. A file-private cache holds the built
 * vector together with the palette it used. The getter returns the cache only when that palette
 * equals `currentPalette()` and a vector exists; otherwise it saves the palette and rebuilds.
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
 * Null until the first read of `Yandex`; replaced after each rebuild.
 */
private var cachedYandex: ImageVector? = null
/**
 * Palette the cached vector was built from. It is first read when this file's top-level state is
 * initialised, and it is compared with `==` on every read.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Yandex: ImageVector
    get() {
        // Reuse the cached vector only while the palette is unchanged
        if (colors == currentPalette()) {
            cachedYandex?.let {
                return it
            }
        }

        // Must be set before the builder runs, because the glyph fill below reads it.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Yandex",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A fixed colour, independent of the palette.
            path(
                fill = SolidColor(Color(0xFFFC3F1D)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // A disc of radius 11 centred at (12, 12), made from four cubic quarters: (12, 23)
                // → (23, 12) → (12, 1) → (1, 12) → (12, 23). Each reflective curve mirrors the
                // previous second control point, so only the first curve spells out both controls.
                moveTo(12.0f, 23.0f)
                curveToRelative(6.075f, 0.0f, 11.0f, -4.925f, 11.0f, -11.0f)
                reflectiveCurveTo(18.075f, 1.0f, 12.0f, 1.0f)
                reflectiveCurveTo(1.0f, 5.925f, 1.0f, 12.0f)
                reflectiveCurveToRelative(4.925f, 11.0f, 11.0f, 11.0f)
                close()
            }

            // Painted after the disc, so it sits on top.
            path(
                fill = SolidColor(colors.global_light_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The glyph stays within x 7 to 15.996 and y 5 to 19. It is traced from the bottom
                // of its right stem, up the stem, and round the bowl.
                moveTo(15.996f, 19.0f)
                horizontalLineTo(13.63f)
                verticalLineTo(6.895f)
                horizontalLineToRelative(-1.054f)
                curveToRelative(-1.932f, 0.0f, -2.944f, 1.0f, -2.944f, 2.491f)
                curveToRelative(0.0f, 1.692f, 0.698f, 2.476f, 2.142f, 3.476f)
                lineToRelative(1.19f, 0.83f)
                // The diagonal leg runs down to the bottom edge at y = 19, then the path steps
                // left to x = 7 and climbs back toward the bowl.
                lineToRelative(-3.42f, 5.306f)
                horizontalLineTo(7.0f)
                lineToRelative(3.078f, -4.738f)
                curveToRelative(-1.77f, -1.307f, -2.766f, -2.584f, -2.766f, -4.737f)
                curveTo(7.312f, 6.83f, 9.126f, 5.0f, 12.56f, 5.0f)
                // The top bar reaches x 15.98, and the stem drops 13.996 to y 18.996. The 0.016
                // and 0.004 steps then land exactly on the start point (15.996, 19) before
                // closing.
                horizontalLineToRelative(3.42f)
                verticalLineToRelative(13.996f)
                horizontalLineToRelative(0.016f)
                verticalLineTo(19.0f)
                close()
            }
        }.build().also { cachedYandex = it }
    }
