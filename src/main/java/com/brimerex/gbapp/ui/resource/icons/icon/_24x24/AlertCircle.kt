/*
 * Lazily builds a 24x24 alert icon and exposes it on _24x24Group: a ring with a rounded bar and a
 * dot inside, filled with the palette's icon_primary. The vector and the palette it was built from
 * live in the two file-private variables below. Each read compares the stored palette with
 * currentPalette() using ==. It returns the cached vector only when they match; otherwise it
 * stores the new palette and rebuilds.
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

private var _alertCircle: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.AlertCircle: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change
        if (colors == currentPalette() && _alertCircle != null) {
            return _alertCircle!!
        }

        colors = currentPalette()
        _alertCircle = ImageVector.Builder(
            name = "Alert circle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd is what makes the ring. The radius-9 circle cut from the radius-11 circle
            // leaves a band 2 units wide. The bar and dot lie inside both circles, so they are
            // crossed three times and are filled again.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Inner circle: two radius-9 arcs from (12,3) to (12,21) and back, centered at
                // (12,12).
                moveTo(12f, 3f)
                arcToRelative(9f, 9f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 18f)
                arcToRelative(9f, 9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -18f)
                close()
                moveTo(1f, 12f)
                curveTo(1f, 5.925f, 5.925f, 1f, 12f, 1f)
                reflectiveCurveToRelative(11f, 4.925f, 11f, 11f)
                reflectiveCurveToRelative(-4.925f, 11f, -11f, 11f)
                reflectiveCurveTo(1f, 18.075f, 1f, 12f)
                close()
                // Bar spans x 11 to 13 and y 7 to 13, with both ends rounded at radius 1.
                moveTo(12f, 7f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                verticalLineToRelative(4f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2f, 0f)
                lineTo(11f, 8f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                close()
                // Dot: two radius-1 half-circles joined by a 0.01-unit flat edge, centered near
                // (12,16).
                moveTo(11f, 16f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                horizontalLineToRelative(0.01f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 2f)
                lineTo(12f, 17f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, -1f)
                close()
            }
        }.build()

        return _alertCircle!!
    }
