/*
 * Builds and caches a 20 by 20 image of a single horizontal bar with rounded ends, filled in the
 * palette's icon_primary color. On each read the getter compares the stored palette with
 * currentPalette() and rebuilds only when they differ or no image is cached yet. Otherwise it
 * returns the cached ImageVector.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached image. It is null before the first read and is replaced whenever the palette changes.
 */
private var minusIcon: ImageVector? = null

/**
 * Palette the cached image was built with. It is private to this file, so it does not clash with
 * the same name in the other icon files.
 */
private var colors = currentPalette()

public val _20x20Group.Minus: ImageVector
    get() {
        // Reuse the cached icon only while the app colors are unchanged.
        if (colors == currentPalette() && minusIcon != null) {
            return minusIcon!!
        }

        colors = currentPalette()

        minusIcon = Builder(
            name = "Minus",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            path(
                fill = SolidColor(value = colors.icon_primary),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The bar spans x 3.5 to 16.5 and y 9.167 to 10.833. It is 1.666 tall and centered
                // on (10, 10), and the curves on each side round its ends.
                moveTo(x = 3.5f, y = 10.0f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = -0.46f,
                    dx2 = 0.364f,
                    dy2 = -0.833f,
                    dx3 = 0.813f,
                    dy3 = -0.833f,
                )
                horizontalLineToRelative(dx = 11.375f)
                curveToRelative(
                    dx1 = 0.448f,
                    dy1 = 0.0f,
                    dx2 = 0.812f,
                    dy2 = 0.373f,
                    dx3 = 0.812f,
                    dy3 = 0.833f,
                )
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = 0.46f,
                    dx2 = -0.364f,
                    dy2 = 0.833f,
                    dx3 = -0.813f,
                    dy3 = 0.833f,
                )
                // horizontalLineTo and arcTo take absolute coordinates. The bottom edge runs back
                // to x = 4.313 along y = 10.833, then the arc returns to the start, (3.5, 10.0).
                horizontalLineTo(x = 4.313f)
                arcTo(
                    horizontalEllipseRadius = 0.823f,
                    verticalEllipseRadius = 0.823f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 3.5f,
                    y1 = 10.0f,
                )
                close()
            }
        }.build()

        // Fresh or cached, this is the image for the current palette.
        return minusIcon!!
    }
