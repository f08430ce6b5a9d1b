/*
 * Draws a 20x20 dp calendar outline filled with the palette's icon_primary color: a rounded page
 * with two binding posts on top, a header area and a body area. The built vector and the palette
 * used for it are kept in file-private vars. The getter rebuilds only when currentPalette() no
 * longer equals the stored palette, and it replaces the stored palette before building so that the
 * new fill color is used.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _calendar: ImageVector? = null
/**
 * This is both the cache key and the fill source; it starts as the palette current when this
 * file's top-level state is initialized.
 */
private var colors: Colors.AppColors = currentPalette()

val _20x20Group.Calendar: ImageVector
    get() {
        // Cache hit when the vector exists and the palette is unchanged by ==; !! is required
        // because the var cannot be smart cast.
        if (_calendar != null && colors == currentPalette()) return _calendar!!
        // This is recorded before the build, since the fill below reads it.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Calendar",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Three contours under even-odd fill: the outer page is filled, and the header and
            // body contours are holes in it. Only the frame, the divider between the holes and the
            // post stubs stay painted.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour: posts at x 6 to 7.6 and 12.4 to 14 rise to y 1, and the page
                // spans x 2 to 18 and y 2.638 to 19, with corner arcs of radius 3.237.
                moveTo(6.8f, 1f)
                curveToRelative(0.442f, 0f, 0.8f, 0.366f, 0.8f, 0.818f)
                verticalLineToRelative(0.818f)
                horizontalLineToRelative(4.8f)
                verticalLineToRelative(-0.818f)
                arcTo(0.81f, 0.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, 13.2f, 1f)
                curveToRelative(0.442f, 0f, 0.8f, 0.366f, 0.8f, 0.818f)
                verticalLineToRelative(0.82f)
                curveToRelative(0.38f, 0.002f, 0.713f, 0.01f, 1.002f, 0.035f)
                curveToRelative(0.45f, 0.037f, 0.862f, 0.118f, 1.25f, 0.32f)
                arcToRelative(3.237f, 3.237f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.4f, 1.43f)
                curveToRelative(0.197f, 0.397f, 0.276f, 0.82f, 0.313f, 1.28f)
                curveToRelative(0.035f, 0.443f, 0.035f, 0.986f, 0.035f, 1.645f)
                verticalLineToRelative(6.94f)
                curveToRelative(0f, 0.659f, 0f, 1.203f, -0.035f, 1.645f)
                curveToRelative(-0.037f, 0.46f, -0.116f, 0.883f, -0.314f, 1.28f)
                arcToRelative(3.237f, 3.237f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.398f, 1.43f)
                curveToRelative(-0.389f, 0.203f, -0.802f, 0.283f, -1.252f, 0.32f)
                curveToRelative(-0.432f, 0.037f, -0.964f, 0.037f, -1.608f, 0.037f)
                lineTo(6.607f, 19f)
                curveToRelative(-0.644f, 0f, -1.176f, 0f, -1.608f, -0.036f)
                curveToRelative(-0.45f, -0.038f, -0.863f, -0.118f, -1.252f, -0.32f)
                arcToRelative(3.237f, 3.237f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.398f, -1.43f)
                curveToRelative(-0.198f, -0.398f, -0.277f, -0.82f, -0.314f, -1.28f)
                curveTo(2f, 15.49f, 2f, 14.946f, 2f, 14.287f)
                verticalLineToRelative(-6.94f)
                curveToRelative(0f, -0.659f, 0f, -1.202f, 0.035f, -1.645f)
                curveToRelative(0.037f, -0.46f, 0.116f, -0.883f, 0.314f, -1.28f)
                arcToRelative(3.237f, 3.237f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.398f, -1.43f)
                curveToRelative(0.389f, -0.202f, 0.802f, -0.283f, 1.252f, -0.32f)
                arcTo(13.54f, 13.54f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6f, 2.638f)
                verticalLineToRelative(-0.82f)
                arcTo(0.81f, 0.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6.8f, 1f)
                close()
                // The header hole spans x 3.6 to 16.4 and y 4.274 to 7.545, which leaves a top
                // border 4.274 - 2.638 = 1.636 thick.
                moveTo(6f, 4.274f)
                curveToRelative(-0.356f, 0.003f, -0.636f, 0.01f, -0.871f, 0.03f)
                curveToRelative(-0.35f, 0.029f, -0.53f, 0.082f, -0.655f, 0.147f)
                arcToRelative(1.619f, 1.619f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.7f, 0.715f)
                curveToRelative(-0.063f, 0.128f, -0.115f, 0.312f, -0.144f, 0.67f)
                curveToRelative(-0.03f, 0.369f, -0.03f, 0.845f, -0.03f, 1.546f)
                verticalLineToRelative(0.163f)
                // This is the bottom edge of the header hole; the band from y 7.545 to 9.182 stays
                // filled as the divider.
                horizontalLineToRelative(12.8f)
                verticalLineToRelative(-0.163f)
                curveToRelative(0f, -0.701f, 0f, -1.177f, -0.03f, -1.546f)
                curveToRelative(-0.029f, -0.358f, -0.08f, -0.542f, -0.144f, -0.67f)
                arcToRelative(1.619f, 1.619f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.7f, -0.715f)
                curveToRelative(-0.125f, -0.065f, -0.304f, -0.118f, -0.655f, -0.148f)
                arcTo(11.86f, 11.86f, 0f, isMoreThanHalf = false, isPositiveArc = false, 14f, 4.274f)
                // The hole steps around each post, which hangs down to y 5.909 (5.091 plus the
                // 0.818 tip arc), so the posts stay joined to the border.
                verticalLineToRelative(0.817f)
                arcToRelative(0.81f, 0.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.8f, 0.818f)
                arcToRelative(0.81f, 0.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.8f, -0.818f)
                verticalLineToRelative(-0.818f)
                lineTo(7.6f, 4.273f)
                verticalLineToRelative(0.818f)
                arcToRelative(0.81f, 0.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.8f, 0.818f)
                arcToRelative(0.81f, 0.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.8f, -0.818f)
                verticalLineToRelative(-0.817f)
                close()
                // The body hole runs from y 9.182 to 17.363, so the side walls are 3.6 - 2 = 1.6
                // wide and the bottom border is 19 - 17.363 = 1.637 thick.
                moveTo(16.4f, 9.182f)
                lineTo(3.6f, 9.182f)
                verticalLineToRelative(5.072f)
                curveToRelative(0f, 0.701f, 0f, 1.178f, 0.03f, 1.546f)
                curveToRelative(0.029f, 0.359f, 0.08f, 0.542f, 0.144f, 0.67f)
                curveToRelative(0.154f, 0.308f, 0.399f, 0.558f, 0.7f, 0.715f)
                curveToRelative(0.125f, 0.066f, 0.304f, 0.119f, 0.655f, 0.148f)
                curveToRelative(0.36f, 0.03f, 0.826f, 0.03f, 1.511f, 0.03f)
                horizontalLineToRelative(6.72f)
                curveToRelative(0.685f, 0f, 1.151f, 0f, 1.511f, -0.03f)
                curveToRelative(0.35f, -0.03f, 0.53f, -0.082f, 0.655f, -0.148f)
                curveToRelative(0.301f, -0.157f, 0.546f, -0.407f, 0.7f, -0.715f)
                curveToRelative(0.063f, -0.128f, 0.115f, -0.311f, 0.144f, -0.67f)
                curveToRelative(0.03f, -0.368f, 0.03f, -0.845f, 0.03f, -1.546f)
                // This point ends 0.001 below the start point, and close() draws the joining
                // segment.
                lineTo(16.4f, 9.183f)
                close()
            }
        }.build().also {
            // The vector is stored so that the next read with the same palette skips the rebuild.
            _calendar = it
        }
    }
