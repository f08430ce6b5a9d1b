/*
 * Lazily builds a 40x40 dp vector icon from two filled paths and caches it in file-private state,
 * rebuilding only when the current palette differs from the one recorded at the last build. The
 * getter stores the palette first, then draws a rounded background in the primary color and a
 * foreground shape in the inverse color over it.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._40x40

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
 * Rebuilds when nothing is cached yet or when the recorded palette is not == to the one returned
 * now.
 */
public val _40x40Group.Vk: ImageVector
    get() {
        // Rebuild the cached vector whenever the app colors have changed
        if (_vk != null && colors == currentPalette()) {
            return _vk!!
        }

        // Set before building so both fills use this same palette.
        colors = currentPalette()

        _vk = Builder(name = "Vk", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp, viewportWidth =
                40.0f, viewportHeight = 40.0f).apply {
            // Square from 2 to 38 on each axis with curved corners and a 1.44-unit straight run at
            // the middle of each side.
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
            // Mostly relative commands, so each point depends on the one before; e.g. from
            // (21.072, 27.5) the first curve ends at (8.072, 12.5), then the 4.107 line reaches x
            // 12.179.
            path(fill = SolidColor(colors.icon_primary_inverse), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(21.072f, 27.5f)
                curveToRelative(-8.2f, 0.0f, -12.877f, -5.63f, -13.072f, -15.0f)
                horizontalLineToRelative(4.107f)
                curveToRelative(0.135f, 6.877f, 3.163f, 9.79f, 5.562f, 10.39f)
                // Absolute, so it lands on y 12.5 whatever the preceding curve's end point.
                verticalLineTo(12.5f)
                horizontalLineToRelative(3.868f)
                verticalLineToRelative(5.93f)
                curveToRelative(2.368f, -0.254f, 4.856f, -2.957f, 5.696f, -5.93f)
                horizontalLineTo(31.1f)
                curveToRelative(-0.644f, 3.664f, -3.343f, 6.366f, -5.261f, 7.477f)
                curveToRelative(1.919f, 0.901f, 4.992f, 3.259f, 6.161f, 7.523f)
                horizontalLineToRelative(-4.258f)
                curveToRelative(-0.914f, -2.853f, -3.192f, -5.06f, -6.205f, -5.36f)
                verticalLineToRelative(5.36f)
                horizontalLineToRelative(-0.465f)
                close()
            }
        }
                .build()
        return _vk!!
    }

/**
 * Null until the first read; only this getter reads or writes it.
 */
private var _vk: ImageVector? = null

/**
 * Set at file load; the first read still builds because _vk is null.
 */
private var colors: Colors.AppColors = currentPalette()
