/*
 * Builds a 24 by 24 vector glyph of an arch above a rounded body with a slot, painted with the
 * palette's icon_primary color, and caches it in file-private fields. The getter returns the
 * stored vector only while a build exists and the palette recorded at that build equals the
 * current one. Otherwise it records the palette, draws four closed contours and stores the result.
 * Even-odd fill turns the contours into walls 2 units thick: the silhouette is painted, the arch
 * opening and body interior are holes, and the slot is painted again.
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
 * Null before the first build, so the first read builds regardless of the palette check.
 */
private var cachedLock: ImageVector? = null
/**
 * Palette the cached vector was built with, first read when this file's top-level state
 * initializes; private to this file.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Lock: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            cachedLock?.let {
                return it
            }
        }

        // Recorded before building because the fill below reads icon_primary from this field.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Lock",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Crossing counts under even-odd fill: inside the silhouette only, one crossing, so it
            // is painted. Inside the arch opening or the inner body there are two, so those are
            // clear. Inside the slot, which lies within the inner body, there are three, so it is
            // painted.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Silhouette: a radius-6 arc from (6, 8) to (18, 8) around (12, 8), reaching up to
                // y 2, then down the right side of the body.
                moveTo(6.0f, 8.0f)
                arcToRelative(
                    a = 6.0f,
                    b = 6.0f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = 12.0f,
                    dy1 = 0.0f
                )
                // Short drop to (18, 9.15), where the body's top-right corner begins. The body's
                // top edge between x 6 and 18 is not part of this contour; the arch joins the body
                // there.
                verticalLineToRelative(1.15f)
                curveToRelative(0.283f, 0.062f, 0.554f, 0.152f, 0.816f, 0.286f)
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 1.748f,
                    dy1 = 1.748f
                )
                curveToRelative(0.247f, 0.485f, 0.346f, 1.002f, 0.392f, 1.564f)
                curveToRelative(0.044f, 0.541f, 0.044f, 1.206f, 0.044f, 2.01f)
                verticalLineToRelative(1.483f)
                curveToRelative(0.0f, 0.805f, 0.0f, 1.47f, -0.044f, 2.01f)
                curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.565f)
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1.748f,
                    dy1 = 1.748f
                )
                curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
                curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
                // Straight bottom edge at y 22 from x 15.242 back to 8.758, between the rounded
                // bottom corners.
                lineTo(8.758f, 22.0f)
                curveToRelative(-0.805f, 0.0f, -1.47f, 0.0f, -2.01f, -0.044f)
                curveToRelative(-0.563f, -0.046f, -1.08f, -0.145f, -1.565f, -0.392f)
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1.748f,
                    dy1 = -1.748f
                )
                curveToRelative(-0.247f, -0.485f, -0.346f, -1.002f, -0.392f, -1.564f)
                curveTo(3.0f, 17.71f, 3.0f, 17.046f, 3.0f, 16.242f)
                verticalLineToRelative(-1.483f)
                curveToRelative(0.0f, -0.805f, 0.0f, -1.47f, 0.044f, -2.01f)
                curveToRelative(0.046f, -0.563f, 0.145f, -1.08f, 0.392f, -1.565f)
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 1.748f,
                    dy1 = -1.748f
                )
                curveToRelative(0.262f, -0.134f, 0.533f, -0.224f, 0.816f, -0.286f)
                // Back up the left side to the arc's start at (6, 8), closing the silhouette.
                lineTo(6.0f, 8.0f)
                close()
                // Arch opening: its top is a radius-4 arc from (16, 8) to (8, 8) around the same
                // center, so the arch is 2 units thick. Its bottom at about y 9 leaves the body's
                // top wall painted from there down to y 11.
                moveTo(8.0f, 9.002f)
                curveTo(8.238f, 9.0f, 8.49f, 9.0f, 8.759f, 9.0f)
                horizontalLineToRelative(6.482f)
                curveToRelative(0.269f, 0.0f, 0.521f, 0.0f, 0.759f, 0.002f)
                lineTo(16.0f, 8.0f)
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -8.0f,
                    dy1 = 0.0f
                )
                verticalLineToRelative(1.002f)
                close()
                // Inner body outline, a rounded rectangle from x 5 to 19 and y 11 to 20. It sits 2
                // units inside the outer body edges at x 3 and 21 and at y 22.
                moveTo(6.911f, 11.038f)
                curveToRelative(-0.438f, 0.035f, -0.663f, 0.1f, -0.819f, 0.18f)
                // Corners sweep with isPositiveArc false because this contour runs opposite to the
                // silhouette, starting leftward along the top. Even-odd fill does not depend on
                // direction.
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -0.874f,
                    dy1 = 0.874f
                )
                curveToRelative(-0.08f, 0.156f, -0.145f, 0.38f, -0.18f, 0.819f)
                curveTo(5.0f, 13.361f, 5.0f, 13.943f, 5.0f, 14.8f)
                verticalLineToRelative(1.4f)
                curveToRelative(0.0f, 0.857f, 0.0f, 1.439f, 0.038f, 1.889f)
                curveToRelative(0.035f, 0.438f, 0.1f, 0.663f, 0.18f, 0.819f)
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0.874f,
                    dy1 = 0.874f
                )
                curveToRelative(0.156f, 0.08f, 0.38f, 0.145f, 0.819f, 0.18f)
                curveTo(7.361f, 20.0f, 7.943f, 20.0f, 8.8f, 20.0f)
                horizontalLineToRelative(6.4f)
                curveToRelative(0.857f, 0.0f, 1.439f, 0.0f, 1.889f, -0.038f)
                curveToRelative(0.438f, -0.035f, 0.663f, -0.1f, 0.819f, -0.18f)
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 0.874f,
                    dy1 = -0.874f
                )
                curveToRelative(0.08f, -0.156f, 0.145f, -0.38f, 0.18f, -0.819f)
                curveToRelative(0.037f, -0.45f, 0.038f, -1.032f, 0.038f, -1.889f)
                verticalLineToRelative(-1.4f)
                curveToRelative(0.0f, -0.857f, 0.0f, -1.439f, -0.038f, -1.889f)
                curveToRelative(-0.035f, -0.438f, -0.1f, -0.663f, -0.18f, -0.819f)
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -0.874f,
                    dy1 = -0.874f
                )
                curveToRelative(-0.156f, -0.08f, -0.38f, -0.145f, -0.819f, -0.18f)
                // Top edge runs from x 15.2 left to 8.8 at y 11, before the closing curve back to
                // (6.911, 11.038).
                curveTo(16.639f, 11.0f, 16.057f, 11.0f, 15.2f, 11.0f)
                lineTo(8.8f, 11.0f)
                curveToRelative(-0.857f, 0.0f, -1.439f, 0.0f, -1.889f, 0.038f)
                close()
                // Slot: a capsule 2 units wide from x 11 to 13, running from (12, 13.5) down to a
                // rounded bottom at y 17.5.
                moveTo(12.0f, 13.5f)
                arcToRelative(
                    a = 1.0f,
                    b = 1.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 1.0f,
                    dy1 = 1.0f
                )
                verticalLineToRelative(2.0f)
                // Half-circle of radius 1 from (13, 16.5) to (11, 16.5) around (12, 16.5),
                // reaching y 17.5.
                arcToRelative(
                    a = 1.0f,
                    b = 1.0f,
                    theta = 0f,
                    isMoreThanHalf = true,
                    isPositiveArc = true,
                    dx1 = -2.0f,
                    dy1 = 0.0f
                )
                verticalLineToRelative(-2.0f)
                arcToRelative(
                    a = 1.0f,
                    b = 1.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 1.0f,
                    dy1 = -1.0f
                )
                close()
            }
        }.build().also {
            // Kept so that reads with an unchanged palette return this vector without rebuilding.
            cachedLock = it
        }
    }
