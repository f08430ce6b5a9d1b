/*
 * Builds a 24 by 24 vector icon in the palette's icon_primary colour and caches it in file-private
 * state. The cached icon is reused until currentPalette() returns a palette unequal by == to the
 * one captured at the last build. A single contour traces both the outer and inner edges of a
 * two-unit body outline, which is open at the top right where a separate plus-shaped contour sits.
 * Two concentric circles under even-odd filling form a ring in the centre.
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
 * Null until the first read of CameraAdd; being file-private, this cache and its palette are
 * tracked apart from other icons.
 */
private var cachedCameraAdd: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.CameraAdd: ImageVector
    get() {
        // The cached vector is rebuilt whenever the colour scheme changes.
        if (colors == currentPalette() && cachedCameraAdd != null) {
            return cachedCameraAdd!!
        }

        // Stored before building so colors.icon_primary below and the next comparison refer to the
        // same palette.
        colors = currentPalette()

        cachedCameraAdd = ImageVector.Builder(
            name = "Camera-add",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // No stroke is set, so only the fill shows, and even-odd filling lets nested contours
            // cut holes.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The body contour runs along the outer edge down the left side at x 1, along the
                // bottom at y 23 and up the right side at x 23, then returns along the inner edge
                // two units in.
                moveTo(9.581f, 2f)
                horizontalLineToRelative(-0.023f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.9f, 1.881f)
                curveToRelative(-0.034f, 0.085f, -0.064f, 0.176f, -0.1f, 0.28f)
                lineToRelative(-0.007f, 0.023f)
                arcToRelative(4.16f, 4.16f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.065f, 0.189f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.867f, 0.625f)
                arcTo(4.68f, 4.68f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.406f, 5f)
                lineTo(5.35f, 5f)
                curveToRelative(-0.315f, 0f, -0.546f, 0f, -0.744f, 0.02f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.587f, 3.586f)
                curveToRelative(-0.02f, 0.197f, -0.02f, 0.42f, -0.019f, 0.72f)
                verticalLineToRelative(7.914f)
                curveToRelative(0f, 0.805f, 0f, 1.47f, 0.044f, 2.01f)
                curveToRelative(0.046f, 0.563f, 0.145f, 1.08f, 0.392f, 1.565f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.748f, 1.748f)
                curveToRelative(0.485f, 0.247f, 1.002f, 0.346f, 1.564f, 0.392f)
                curveTo(5.29f, 23f, 5.954f, 23f, 6.758f, 23f)
                horizontalLineToRelative(10.483f)
                curveToRelative(0.805f, 0f, 1.47f, 0f, 2.01f, -0.044f)
                curveToRelative(0.563f, -0.046f, 1.08f, -0.145f, 1.565f, -0.392f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.748f, -1.748f)
                curveToRelative(0.247f, -0.485f, 0.346f, -1.002f, 0.392f, -1.564f)
                curveToRelative(0.044f, -0.541f, 0.044f, -1.206f, 0.044f, -2.01f)
                // The outer right side stops at y 12.5, leaving the top-right corner open for the
                // plus sign.
                lineTo(23f, 12.5f)
                // A radius-1 half circle from x 23 to 21 rounds off this end before the path runs
                // down the inner edge at x 21.
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, -2f, 0f)
                verticalLineToRelative(4.7f)
                curveToRelative(0f, 0.857f, 0f, 1.439f, -0.038f, 1.889f)
                curveToRelative(-0.035f, 0.438f, -0.1f, 0.663f, -0.18f, 0.819f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.874f, 0.874f)
                curveToRelative(-0.156f, 0.08f, -0.38f, 0.145f, -0.819f, 0.18f)
                curveToRelative(-0.45f, 0.037f, -1.032f, 0.038f, -1.889f, 0.038f)
                lineTo(6.8f, 21f)
                curveToRelative(-0.857f, 0f, -1.439f, 0f, -1.889f, -0.038f)
                curveToRelative(-0.438f, -0.035f, -0.663f, -0.1f, -0.819f, -0.18f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.874f, -0.874f)
                curveToRelative(-0.08f, -0.156f, -0.145f, -0.38f, -0.18f, -0.819f)
                curveTo(3f, 18.639f, 3f, 18.057f, 3f, 17.2f)
                lineTo(3f, 9.377f)
                curveToRelative(0f, -0.374f, 0.001f, -0.488f, 0.01f, -0.574f)
                arcTo(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.803f, 7.01f)
                curveTo(4.888f, 7f, 5.01f, 7f, 5.406f, 7f)
                horizontalLineToRelative(0.025f)
                curveToRelative(0.117f, 0f, 0.217f, 0f, 0.309f, -0.005f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.602f, -1.876f)
                curveToRelative(0.034f, -0.085f, 0.064f, -0.176f, 0.1f, -0.28f)
                lineToRelative(0.007f, -0.023f)
                arcToRelative(4.16f, 4.16f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.065f, -0.189f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.867f, -0.625f)
                curveTo(9.404f, 4f, 9.434f, 4f, 9.581f, 4f)
                // The inner top edge stops at x 12.5, and a radius-1 half circle up to y 2 rounds
                // off the other end before closing at the start.
                lineTo(12.5f, 4f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, -2f)
                lineTo(9.581f, 2f)
                close()
                // Circle of radius 3 centred at (12, 13.5), drawn as two 6-unit half circles.
                moveTo(9f, 13.5f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = true, 6f, 0f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -6f, 0f)
                close()
                // A radius-5 circle around the same centre. Points between radius 3 and 5 lie
                // inside one contour and are filled, while points within radius 3 lie inside two
                // and stay empty, so the centre shows a two-unit ring.
                moveTo(12f, 8.5f)
                arcToRelative(5f, 5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 10f)
                arcToRelative(5f, 5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -10f)
                close()
                // The plus sign is one contour centred on (19, 6). Its straight arms end at y 3
                // and 9 and at x 16 and 22, each capped by a radius-1 half circle, so it spans x
                // 15 to 23 and y 2 to 10. That area lies outside the body outline, so the plus is
                // filled.
                moveTo(20f, 3f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, -2f, 0f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(-2f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 2f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(2f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, 2f, 0f)
                lineTo(20f, 7f)
                horizontalLineToRelative(2f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, -2f)
                horizontalLineToRelative(-2f)
                lineTo(20f, 3f)
                close()
            }
        }.build()

        // Returns the vector built above; later reads get this same object until the palette
        // changes.
        return cachedCameraAdd!!
    }
