/*
 * Draws a 24×24 disk in icon_accent with a smaller centred dot in global_light_primary, exposed as
 * a _24x24Group extension property. The vector is cached with the palette it was built from and
 * rebuilt when a read's palette no longer equals it.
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
 * Built vector; null until the first read.
 */
private var _radioCircleOn: ImageVector? = null

/**
 * Palette snapshot taken at this file's top-level initialisation; it supplies both fill colours.
 */
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.RadioCircleOn: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change.
        if (_radioCircleOn != null && colors == currentPalette()) return _radioCircleOn!!
        // Updated before building so that both fills take the new palette.
        colors = currentPalette()
        _radioCircleOn = ImageVector.Builder(
            name = "Radio circleOn",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(colors.icon_accent),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer disk of radius 11 about (12,12), drawn as four cubic quarters. The control
                // point sits 6.075 (0.5523 × 11) from each end, and each reflective curve mirrors
                // the previous control point, so it gives only one.
                moveTo(12.0f, 1.0f)
                curveToRelative(6.075f, 0.0f, 11.0f, 4.925f, 11.0f, 11.0f)
                reflectiveCurveToRelative(-4.925f, 11.0f, -11.0f, 11.0f)
                reflectiveCurveTo(1.0f, 18.075f, 1.0f, 12.0f)
                reflectiveCurveTo(5.925f, 1.0f, 12.0f, 1.0f)
                close()
            }
            // Drawn after the disk, so this radius-5 circle paints over its centre; each of its
            // two arcs spans the diameter from (12,7) to (12,17) or back.
            path(
                fill = SolidColor(colors.global_light_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12.0f, 7.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 0.0f, 10.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -10.0f)
                close()
            }
        }.build()
        return _radioCircleOn!!
    }
