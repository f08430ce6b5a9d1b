/*
 * Builds the 24 by 24 pencil icon as an ImageVector filled with icon_primary and keeps it in
 * _pencil until currentPalette returns a different palette; then the saved colors and the cached
 * vector are both replaced. The shape has three closed contours: a short rounded diagonal bar at
 * the top right, the outline of the pencil body with its point at the lower left, and a smaller
 * contour inside the body. The even-odd fill turns that inner contour into a hole.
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

private var _pencil: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.Pencil: ImageVector
    get() {
        val currentColors = currentPalette()

        // The cached icon is reused only while the palette is unchanged.
        if (colors == currentColors) {
            val cached = _pencil
            if (cached != null) return cached
        }

        // Updated before the path is built because the fill below reads this file-level field
        // rather than the local currentColors.
        colors = currentColors

        val result = ImageVector.Builder(
            name = "Pencil",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // First contour, a bar whose ends are rounded by radius-1 arcs. Traced:
                // (17.293,1.293) to (18.707,1.293), then by (4,4) to (22.707,5.293), around to
                // (21.293,6.707), back by (-4,-4) to (17.293,2.707), and the last arc lands on the
                // start.
                moveTo(17.293f, 1.293f)
                arcToRelative(1f, 1f, 0f, false, true, 1.414f, 0f)
                lineToRelative(4f, 4f)
                arcToRelative(1f, 1f, 0f, true, true, -1.414f, 1.414f)
                lineToRelative(-4f, -4f)
                arcToRelative(1f, 1f, 0f, false, true, 0f, -1.414f)
                close()
                moveTo(14.537f, 4.28f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, 0.926f, 0f)
                curveToRelative(0.233f, 0.075f, 0.402f, 0.2f, 0.513f, 0.295f)
                curveToRelative(0.096f, 0.081f, 0.196f, 0.182f, 0.28f, 0.266f)
                lineToRelative(0.017f, 0.017f)
                lineToRelative(2.885f, 2.885f)
                curveToRelative(0.084f, 0.084f, 0.185f, 0.184f, 0.266f, 0.28f)
                curveToRelative(0.094f, 0.111f, 0.22f, 0.28f, 0.296f, 0.512f)
                arcToRelative(1.5f, 1.5f, 0f, false, true, 0f, 0.928f)
                arcToRelative(1.508f, 1.508f, 0f, false, true, -0.296f, 0.512f)
                arcToRelative(4.924f, 4.924f, 0f, false, true, -0.266f, 0.28f)
                lineToRelative(-10.35f, 10.35f)
                lineToRelative(-0.038f, 0.038f)
                arcToRelative(4.664f, 4.664f, 0f, false, true, -0.542f, 0.49f)
                arcToRelative(2.997f, 2.997f, 0f, false, true, -0.538f, 0.313f)
                arcToRelative(4.65f, 4.65f, 0f, false, true, -0.695f, 0.227f)
                lineToRelative(-0.052f, 0.014f)
                // The equal legs (-4.68, 1.277) and (1.277, -4.68), joined by a radius-1 arc, form
                // the rounded point, mirrored about the diagonal.
                lineToRelative(-4.68f, 1.277f)
                arcToRelative(1f, 1f, 0f, false, true, -1.228f, -1.228f)
                lineToRelative(1.277f, -4.68f)
                lineToRelative(0.014f, -0.052f)
                curveToRelative(0.069f, -0.255f, 0.13f, -0.48f, 0.227f, -0.695f)
                curveToRelative(0.085f, -0.19f, 0.19f, -0.37f, 0.312f, -0.538f)
                curveToRelative(0.14f, -0.19f, 0.304f, -0.356f, 0.491f, -0.542f)
                lineToRelative(0.038f, -0.038f)
                lineTo(13.727f, 4.859f)
                lineToRelative(0.017f, -0.017f)
                curveToRelative(0.084f, -0.084f, 0.184f, -0.185f, 0.28f, -0.266f)
                curveToRelative(0.111f, -0.094f, 0.28f, -0.22f, 0.513f, -0.295f)
                close()
                // Inner contour, which lies within the body outline, so EvenOdd leaves it
                // unfilled. Its tip legs (-0.816, 2.992) and (2.992, -0.816) put the inner tip at
                // about (3.425, 20.575). The final lineTo(15, 6.414) returns exactly to the start
                // before close().
                moveTo(15f, 6.414f)
                lineTo(4.808f, 16.606f)
                curveToRelative(-0.245f, 0.245f, -0.291f, 0.295f, -0.326f, 0.344f)
                arcToRelative(1f, 1f, 0f, false, false, -0.104f, 0.18f)
                curveToRelative(-0.025f, 0.054f, -0.046f, 0.119f, -0.137f, 0.453f)
                lineToRelative(-0.816f, 2.992f)
                lineToRelative(2.992f, -0.816f)
                curveToRelative(0.334f, -0.091f, 0.4f, -0.112f, 0.454f, -0.137f)
                curveToRelative(0.063f, -0.028f, 0.123f, -0.063f, 0.18f, -0.104f)
                curveToRelative(0.048f, -0.035f, 0.098f, -0.08f, 0.343f, -0.326f)
                lineTo(17.586f, 9f)
                lineTo(15f, 6.414f)
                close()
            }
        }.build()

        _pencil = result

        return result
    }
