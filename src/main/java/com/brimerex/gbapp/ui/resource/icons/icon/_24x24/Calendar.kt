/*
 * Lazily builds a 24x24 calendar icon filled with the palette's icon_primary and exposes it on
 * _24x24Group. It is one path with three subpaths under EvenOdd. An outer rounded body with two
 * binding tabs has a header window and a page window cut out of it. This leaves a 2-unit frame and
 * a solid band between the windows. Caching works the same way as in the other icons: the vector
 * built here is reused only while the stored palette equals currentPalette() by ==.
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

private var _calendar: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.Calendar: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change
        if (colors == currentPalette() && _calendar != null) {
            return _calendar!!
        }

        colors = currentPalette()
        _calendar = ImageVector.Builder(
            name = "Calendar",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd turns the second and third subpaths, which lie inside the first, into holes
            // whatever their winding direction.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline starts at the top of the left tab. That tab spans x 7 to 9,
                // with a radius-1 rounded top between y 1 and 2. The outline drops to y 3 and runs
                // across to the right tab at x 15 to 17.
                moveTo(8f, 1f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                verticalLineToRelative(1f)
                horizontalLineToRelative(6f)
                verticalLineTo(2f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 2f, 0f)
                // Below the right tab, the top-right corner is rounded by short cubics, a radius-4
                // arc and a cubic that ends on the right edge at (22, 8.758).
                verticalLineToRelative(1.002f)
                curveToRelative(0.476f, 0.003f, 0.891f, 0.013f, 1.252f, 0.042f)
                curveToRelative(0.562f, 0.046f, 1.079f, 0.145f, 1.564f, 0.392f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.748f, 1.748f)
                curveToRelative(0.247f, 0.485f, 0.346f, 1.002f, 0.392f, 1.564f)
                curveTo(22f, 7.29f, 22f, 7.954f, 22f, 8.758f)
                // The right edge runs down to y 17.241. The remaining corners repeat the same
                // pattern of cubic, radius-4 arc and cubic, and the last one finishes at the left
                // tab's outer edge, x 7.
                verticalLineToRelative(8.483f)
                curveToRelative(0f, 0.805f, 0f, 1.47f, -0.044f, 2.01f)
                curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.565f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.748f, 1.748f)
                curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
                curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
                horizontalLineTo(7.758f)
                curveToRelative(-0.805f, 0f, -1.47f, 0f, -2.01f, -0.044f)
                curveToRelative(-0.563f, -0.046f, -1.08f, -0.145f, -1.565f, -0.392f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.748f, -1.748f)
                curveToRelative(-0.247f, -0.485f, -0.346f, -1.002f, -0.392f, -1.564f)
                curveTo(2f, 18.71f, 2f, 18.046f, 2f, 17.242f)
                verticalLineTo(8.758f)
                curveToRelative(0f, -0.805f, 0f, -1.47f, 0.044f, -2.01f)
                curveToRelative(0.046f, -0.563f, 0.145f, -1.08f, 0.392f, -1.565f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.748f, -1.748f)
                curveToRelative(0.485f, -0.247f, 1.002f, -0.346f, 1.564f, -0.392f)
                curveToRelative(0.361f, -0.03f, 0.777f, -0.04f, 1.252f, -0.042f)
                verticalLineTo(2f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                close()
                // The header window spans x 4 to 20 and y 5 to 9, with its top corners rounded by
                // radius-2 arcs.
                moveTo(7f, 5.002f)
                curveToRelative(-0.446f, 0.003f, -0.795f, 0.012f, -1.089f, 0.036f)
                curveToRelative(-0.438f, 0.035f, -0.663f, 0.1f, -0.819f, 0.18f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.874f, 0.874f)
                curveToRelative(-0.08f, 0.156f, -0.145f, 0.38f, -0.18f, 0.819f)
                curveTo(4f, 7.361f, 4f, 7.943f, 4f, 8.8f)
                verticalLineTo(9f)
                // The window's bottom edge is y 9. The solid band from y 9 to 11 separates it from
                // the page window.
                horizontalLineToRelative(16f)
                verticalLineToRelative(-0.2f)
                curveToRelative(0f, -0.857f, 0f, -1.439f, -0.038f, -1.889f)
                curveToRelative(-0.035f, -0.438f, -0.1f, -0.663f, -0.18f, -0.819f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.874f, -0.874f)
                curveToRelative(-0.156f, -0.08f, -0.38f, -0.145f, -0.819f, -0.18f)
                // This large-radius arc is almost flat and brings the top edge back to x 17 at y
                // 5.002.
                arcTo(15.155f, 15.155f, 0f, isMoreThanHalf = false, isPositiveArc = false, 17f, 5.002f)
                // The window edge detours around the right tab's lower end, a radius-1 half-circle
                // reaching y 7. That keeps the tab solid where it overlaps the window.
                verticalLineTo(6f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2f, 0f)
                verticalLineTo(5f)
                horizontalLineTo(9f)
                // The same detour is made for the left tab at x 7 to 9.
                verticalLineToRelative(1f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, -2f, 0f)
                verticalLineToRelative(-0.998f)
                close()
                // The page window spans x 4 to 20 and y 11 to 21. Its top edge is flat, and its
                // bottom corners are rounded by radius-2 arcs.
                moveTo(20f, 11f)
                horizontalLineTo(4f)
                verticalLineToRelative(6.2f)
                curveToRelative(0f, 0.857f, 0f, 1.439f, 0.038f, 1.889f)
                curveToRelative(0.035f, 0.438f, 0.1f, 0.663f, 0.18f, 0.819f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.874f, 0.874f)
                curveToRelative(0.156f, 0.08f, 0.38f, 0.145f, 0.819f, 0.18f)
                curveTo(6.361f, 21f, 6.943f, 21f, 7.8f, 21f)
                horizontalLineToRelative(8.4f)
                curveToRelative(0.857f, 0f, 1.439f, 0f, 1.889f, -0.038f)
                curveToRelative(0.438f, -0.035f, 0.663f, -0.1f, 0.819f, -0.18f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.874f, -0.874f)
                curveToRelative(0.08f, -0.156f, 0.145f, -0.38f, 0.18f, -0.819f)
                curveToRelative(0.037f, -0.45f, 0.038f, -1.032f, 0.038f, -1.889f)
                verticalLineTo(11f)
                close()
            }
        }.build()

        return _calendar!!
    }
