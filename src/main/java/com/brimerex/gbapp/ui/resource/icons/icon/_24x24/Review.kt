/*
 * Draws a 24×24 outline of a rounded rectangle with a tail at its lower left, in icon_primary,
 * exposed as a _24x24Group extension property. An outer contour and an inner hole are closed
 * subpaths of one EvenOdd path, leaving walls about 2 units thick. The vector is cached with the
 * palette snapshot it used and rebuilt when a read's currentPalette() no longer equals it.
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
private var _review: ImageVector? = null

/**
 * Palette snapshot from this file's top-level initialisation, compared with currentPalette() on
 * each read.
 */
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.Review: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change.
        if (_review != null && colors == currentPalette()) return _review!!
        // Set before building, because the fill takes colors.icon_primary from this snapshot.
        colors = currentPalette()
        _review = ImageVector.Builder(
            name = "Review",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // EvenOdd turns the second contour, which lies wholly inside the first, into a hole.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour, traced clockwise on screen from the top edge: x runs from 2 to
                // 22, the top is at y 2, 4.004 arcs round the corners, and the bottom edge sits
                // near y 19.03.
                moveTo(7.759f, 2.0f)
                horizontalLineToRelative(8.482f)
                curveToRelative(0.805f, 0.0f, 1.47f, 0.0f, 2.01f, 0.044f)
                curveToRelative(0.563f, 0.046f, 1.08f, 0.145f, 1.565f, 0.393f)
                arcToRelative(4.004f, 4.004f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.748f, 1.751f)
                curveToRelative(0.247f, 0.487f, 0.346f, 1.004f, 0.392f, 1.568f)
                curveTo(22.0f, 6.298f, 22.0f, 6.963f, 22.0f, 7.77f)
                verticalLineToRelative(5.494f)
                curveToRelative(0.0f, 0.806f, 0.0f, 1.472f, -0.044f, 2.014f)
                curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.567f)
                arcToRelative(4.004f, 4.004f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.748f, 1.752f)
                curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
                curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
                // Here the bottom edge becomes the tail. From about (13.68, 19.03) it bends down
                // to a rounded tip near (7.5, 22.5) and rejoins the left side at (6, 19.025).
                horizontalLineToRelative(-2.558f)
                curveToRelative(-0.664f, 0.0f, -0.858f, 0.005f, -1.034f, 0.041f)
                arcToRelative(1.996f, 1.996f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.508f, 0.179f)
                curveToRelative(-0.16f, 0.082f, -0.313f, 0.2f, -0.832f, 0.615f)
                // This diagonal (−2.413, 1.934) is parallel to the inner tail edge (2.06, −1.652).
                // Both have a slope ratio of about 0.80, so the tail wall keeps an even thickness
                // along it.
                lineToRelative(-2.413f, 1.934f)
                curveToRelative(-0.184f, 0.147f, -0.371f, 0.298f, -0.536f, 0.407f)
                curveToRelative(-0.157f, 0.104f, -0.462f, 0.29f, -0.86f, 0.291f)
                curveToRelative(-0.456f, 0.0f, -0.888f, -0.208f, -1.173f, -0.565f)
                curveToRelative(-0.248f, -0.311f, -0.293f, -0.667f, -0.31f, -0.855f)
                arcTo(7.972f, 7.972f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 6.0f, 20.407f)
                verticalLineToRelative(-1.382f)
                curveToRelative(-0.392f, -0.013f, -0.728f, -0.045f, -1.035f, -0.128f)
                arcToRelative(4.004f, 4.004f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.829f, -2.834f)
                curveTo(2.0f, 15.55f, 2.0f, 14.958f, 2.0f, 14.162f)
                // Left side at x = 2, rising to the top-left corner, where close() joins the
                // start.
                verticalLineTo(7.77f)
                curveToRelative(0.0f, -0.807f, 0.0f, -1.472f, 0.044f, -2.014f)
                curveToRelative(0.046f, -0.564f, 0.145f, -1.081f, 0.392f, -1.568f)
                arcToRelative(4.004f, 4.004f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.748f, -1.751f)
                curveToRelative(0.485f, -0.248f, 1.002f, -0.347f, 1.564f, -0.393f)
                curveTo(6.29f, 2.0f, 6.954f, 2.0f, 7.758f, 2.0f)
                close()
                // Inner contour, run counter-clockwise on screen from the top-left. x runs from 4
                // to 20 and y from about 4.04 to 17.03, so each wall is about 2 units thick, and
                // its corner arcs have radius 2.002, half of the outer 4.004.
                moveTo(5.91f, 4.042f)
                curveToRelative(-0.438f, 0.035f, -0.663f, 0.1f, -0.819f, 0.18f)
                arcToRelative(2.002f, 2.002f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.874f, 0.876f)
                curveToRelative(-0.08f, 0.157f, -0.145f, 0.381f, -0.18f, 0.82f)
                curveTo(4.0f, 6.37f, 4.0f, 6.954f, 4.0f, 7.812f)
                verticalLineToRelative(6.213f)
                curveToRelative(0.0f, 0.996f, 0.009f, 1.298f, 0.068f, 1.52f)
                arcToRelative(2.002f, 2.002f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.414f, 1.417f)
                curveToRelative(0.223f, 0.06f, 0.524f, 0.069f, 1.518f, 0.069f)
                // A radius-1 arc turns down into the tail notch, which reaches (8, 19.956) before
                // the diagonal climbs back to the hole's bottom edge near (13.6, 17.03).
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.0f, 1.002f)
                verticalLineToRelative(1.923f)
                lineToRelative(2.06f, -1.652f)
                lineToRelative(0.068f, -0.054f)
                curveToRelative(0.422f, -0.339f, 0.74f, -0.595f, 1.104f, -0.78f)
                arcToRelative(3.996f, 3.996f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.016f, -0.358f)
                curveToRelative(0.4f, -0.082f, 0.809f, -0.082f, 1.35f, -0.082f)
                horizontalLineTo(16.2f)
                curveToRelative(0.857f, 0.0f, 1.439f, 0.0f, 1.889f, -0.037f)
                curveToRelative(0.438f, -0.036f, 0.663f, -0.101f, 0.819f, -0.18f)
                curveToRelative(0.376f, -0.193f, 0.682f, -0.5f, 0.874f, -0.877f)
                curveToRelative(0.08f, -0.156f, 0.145f, -0.381f, 0.18f, -0.82f)
                curveToRelative(0.037f, -0.451f, 0.038f, -1.035f, 0.038f, -1.893f)
                // Right wall of the hole at x = 20, 2 units inside the outer right side at x = 22.
                verticalLineToRelative(-5.41f)
                curveToRelative(0.0f, -0.859f, 0.0f, -1.442f, -0.038f, -1.893f)
                curveToRelative(-0.035f, -0.44f, -0.1f, -0.664f, -0.18f, -0.82f)
                arcToRelative(2.002f, 2.002f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.874f, -0.877f)
                curveToRelative(-0.156f, -0.08f, -0.38f, -0.145f, -0.82f, -0.18f)
                curveToRelative(-0.45f, -0.037f, -1.031f, -0.038f, -1.888f, -0.038f)
                // Top edge of the hole at y ≈ 4.005, ending back at the start (5.91, 4.042).
                horizontalLineTo(7.8f)
                curveToRelative(-0.857f, 0.0f, -1.439f, 0.0f, -1.889f, 0.038f)
                close()
            }
        }.build()
        return _review!!
    }
