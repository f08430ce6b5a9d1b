/*
 * Lazily builds a 40x40 dp vector icon from two filled paths and caches it in file-private state,
 * rebuilding only when the current palette differs from the one it was built with. The getter
 * checks the cache, records the palette in colors, then builds both paths with fills read from
 * that record, so after a rebuild the stored palette and the vector's colors match.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._40x40

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._40x40Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Returns the cached vector when one exists and the palette recorded at build time equals, by ==,
 * the palette returned now; otherwise it rebuilds and replaces the cache.
 */
public val _40x40Group.Telegram: ImageVector
    get() {
        // Rebuild the cached vector whenever the app colors have changed
        if (_telegram != null && colors == currentPalette()) {
            return _telegram!!
        }

        // Must be assigned before the builder runs, because both fills read colors rather than
        // calling currentPalette again.
        colors = currentPalette()

        // The viewport matches the 40 dp default size, so one path unit draws as one dp at default
        // size.
        _telegram = Builder(name = "Telegram", defaultWidth = 40.0.dp, defaultHeight =
                40.0.dp, viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            // Background is a square from 2 to 38 on each axis with curved corners; each side
            // keeps a 1.44-unit straight run, e.g. the top runs from x 19.28 to 20.72, leaving
            // 17.28 units of curve on either side.
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(2.0f, 19.28f)
                curveTo(2.0f, 11.134f, 2.0f, 7.061f, 4.53f, 4.53f)
                curveTo(7.062f, 2.0f, 11.135f, 2.0f, 19.28f, 2.0f)
                horizontalLineToRelative(1.44f)
                curveToRelative(8.146f, 0.0f, 12.219f, 0.0f, 14.75f, 2.53f)
                curveTo(38.0f, 7.062f, 38.0f, 11.135f, 38.0f, 19.28f)
                verticalLineToRelative(1.44f)
                curveToRelative(0.0f, 8.146f, 0.0f, 12.219f, -2.53f, 14.75f)
                curveTo(32.938f, 38.0f, 28.865f, 38.0f, 20.72f, 38.0f)
                horizontalLineToRelative(-1.44f)
                curveToRelative(-8.146f, 0.0f, -12.219f, 0.0f, -14.75f, -2.53f)
                curveTo(2.0f, 32.938f, 2.0f, 28.865f, 2.0f, 20.72f)
                verticalLineToRelative(-1.44f)
                close()
            }
            // Painted after the background, so it covers it in the inverse color; it is one closed
            // contour filled with the even-odd rule.
            path(fill = SolidColor(colors.icon_primary_inverse), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(28.343f, 14.242f)
                curveToRelative(-0.27f, 2.845f, -1.443f, 9.752f, -2.038f, 12.94f)
                curveToRelative(-0.253f, 1.35f, -0.75f, 1.802f, -1.23f, 1.845f)
                curveToRelative(-1.046f, 0.096f, -1.84f, -0.692f, -2.852f, -1.355f)
                curveToRelative(-1.584f, -1.038f, -2.48f, -1.684f, -4.017f, -2.698f)
                curveToRelative(-1.777f, -1.172f, -0.625f, -1.815f, 0.387f, -2.866f)
                curveToRelative(0.265f, -0.277f, 4.87f, -4.466f, 4.96f, -4.846f)
                curveToRelative(0.011f, -0.047f, 0.023f, -0.224f, -0.084f, -0.317f)
                curveToRelative(-0.106f, -0.093f, -0.26f, -0.062f, -0.372f, -0.037f)
                curveToRelative(-0.159f, 0.037f, -2.689f, 1.709f, -7.593f, 5.018f)
                curveToRelative(-0.718f, 0.494f, -1.369f, 0.734f, -1.952f, 0.722f)
                curveToRelative(-0.643f, -0.014f, -1.878f, -0.363f, -2.798f, -0.663f)
                curveToRelative(-1.127f, -0.366f, -2.024f, -0.561f, -1.945f, -1.183f)
                curveToRelative(0.04f, -0.323f, 0.486f, -0.655f, 1.338f, -0.994f)
                curveToRelative(5.246f, -2.286f, 8.746f, -3.793f, 10.496f, -4.522f)
                curveToRelative(5.0f, -2.08f, 6.038f, -2.441f, 6.716f, -2.453f)
                curveToRelative(0.849f, -0.012f, 1.053f, 0.688f, 0.984f, 1.409f)
                close()
            }
        }
                .build()
        // Non-null here because it was assigned just above.
        return _telegram!!
    }

/**
 * Null until the first read; only this getter reads or writes it.
 */
private var _telegram: ImageVector? = null

/**
 * Set at file load, so the first read still builds the vector because _telegram is null.
 */
private var colors: Colors.AppColors = currentPalette()
