/*
 * Draws a 24×24 ring in the palette's icon_primary colour and exposes it as a _24x24Group
 * extension property. The built vector is kept in file-private state along with the palette it was
 * built from. A read whose palette still equals that snapshot reuses the vector, and any other
 * read builds it again.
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
private var _radioCircleOff: ImageVector? = null

/**
 * Palette snapshot taken when this file's top-level state initialises, compared by equals on each
 * read.
 */
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.RadioCircleOff: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change.
        if (_radioCircleOff != null && colors == currentPalette()) return _radioCircleOff!!
        // Stored before building, because the fill below reads this snapshot and does not call
        // currentPalette() again.
        colors = currentPalette()
        _radioCircleOff = ImageVector.Builder(
            name = "Radio circleOff",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Two concentric contours around (12,12), with radii 9 and 11; under EvenOdd only the
            // 2-unit band between them is filled.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12.0f, 3.0f)
                arcToRelative(9.0f, 9.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 0.0f, 18.0f)
                arcToRelative(9.0f, 9.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -18.0f)
                close()
                moveTo(12.0f, 1.0f)
                curveToRelative(6.075f, 0.0f, 11.0f, 4.925f, 11.0f, 11.0f)
                reflectiveCurveToRelative(-4.925f, 11.0f, -11.0f, 11.0f)
                reflectiveCurveTo(1.0f, 18.075f, 1.0f, 12.0f)
                reflectiveCurveTo(5.925f, 1.0f, 12.0f, 1.0f)
                close()
            }
        }.build()
        return _radioCircleOff!!
    }
