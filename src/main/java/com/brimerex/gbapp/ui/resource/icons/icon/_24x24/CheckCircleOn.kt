/*
 * Builds and caches a 24 by 24 filled circle in the palette's icon_accent color with a
 * check-shaped hole cut out. The cached vector is reused while the stored palette equals the
 * current one. Otherwise the palette is saved and the vector rebuilt.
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

/**
 * Null until the first build; every rebuild overwrites it.
 */
private var cachedCheckCircleOn: ImageVector? = null

public val _24x24Group.CheckCircleOn: ImageVector
    get() {
        // == goes through AppColors equals, so equal palettes share one cached vector.
        if (colors == currentPalette()) {
            val value = cachedCheckCircleOn
            if (value != null) return value
        }
        // Assigned before building because the fill reads this field; without that the cache would
        // hold a color from an older palette.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Check circleOn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With EvenOdd the check contour, lying inside the circle, is subtracted from the
            // fill.
            path(
                fill = SolidColor(colors.icon_accent),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Disk of radius 11 about (12, 12), drawn from the top point (12, 1) through (1,
                // 12), (12, 23) and (23, 12) back to the start.
                moveTo(12f, 1f)
                curveTo(5.925f, 1f, 1f, 5.925f, 1f, 12f)
                reflectiveCurveToRelative(4.925f, 11f, 11f, 11f)
                reflectiveCurveToRelative(11f, -4.925f, 11f, -11f)
                reflectiveCurveTo(18.075f, 1f, 12f, 1f)
                close()
                // Check mark: right tip near (17.207, 9.707), inner corner (10.5, 13.586), left
                // end near (8.207, 11.293); 1-unit arcs round the ends, and lineToRelative(6, -6)
                // returns to the start since 11.207 plus 6 is 17.207.
                moveTo(17.207f, 9.707f)
                arcToRelative(1f, 1f, 0f, false, false, -1.414f, -1.414f)
                lineTo(10.5f, 13.586f)
                lineToRelative(-2.293f, -2.293f)
                arcToRelative(1f, 1f, 0f, false, false, -1.414f, 1.414f)
                lineToRelative(3f, 3f)
                arcToRelative(1f, 1f, 0f, false, false, 1.414f, 0f)
                lineToRelative(6f, -6f)
                close()
            }
        }.build().also {
            cachedCheckCircleOn = it
        }
    }
