/*
 * Builds and caches a 24 by 24 ring in the palette's icon_primary color. It rebuilds only when
 * nothing is cached yet or the current palette no longer equals the one stored with the cached
 * vector.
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
 * Palette stored alongside the cache and compared on every read.
 */
private var colors: Colors.AppColors = currentPalette()

private var cachedCheckCircleOff: ImageVector? = null

public val _24x24Group.CheckCircleOff: ImageVector
    get() {
        if (colors == currentPalette()) {
            val value = cachedCheckCircleOff
            if (value != null) return value
        }
        // Set before building so the fill color and the next comparison agree.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Check circleOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd leaves the inner circle empty, so only the band between radius 9 and radius
            // 11, 2 units wide, is painted.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Inner circle of radius 9 about (12, 12): one arc runs 18 units down to (12, 21)
                // and the next 18 units back up.
                moveTo(12f, 3f)
                arcToRelative(9f, 9f, 0f, true, true, 0f, 18f)
                arcToRelative(9f, 9f, 0f, false, true, 0f, -18f)
                close()
                // Outer circle of radius 11: from (12, 1) one cubic reaches (23, 12), and three
                // reflective curves mirror the previous control point to trace the other three
                // quarters.
                moveTo(12f, 1f)
                curveToRelative(6.075f, 0f, 11f, 4.925f, 11f, 11f)
                reflectiveCurveToRelative(-4.925f, 11f, -11f, 11f)
                reflectiveCurveTo(1f, 18.075f, 1f, 12f)
                reflectiveCurveTo(5.925f, 1f, 12f, 1f)
                close()
            }
        }.build().also {
            cachedCheckCircleOff = it
        }
    }
