/*
 * Builds a 24 by 24 vector icon filled with the palette's icon_primary colour and keeps it in
 * file-private state, so later reads of the property reuse it. The getter compares the palette
 * from the last build with what currentPalette() returns now. It runs ImageVector.Builder again
 * only when the two differ by == or nothing has been built yet. The shape is one even-odd path: a
 * rounded outline with an inner hole, leaving a frame two units thick, plus two concentric circles
 * that leave a ring in the middle.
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
 * Null until the first read of Camera; afterwards holds the last built vector, replaced only on a
 * rebuild.
 */
private var cachedCamera: ImageVector? = null
/**
 * Starts as the palette in effect when this file's top-level state is initialised, so on the first
 * read the comparison matches and the null cache alone forces the build.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * Each read calls currentPalette() once for the comparison, and once more when a rebuild happens.
 */
val _24x24Group.Camera: ImageVector
    get() {
        // The cached vector is rebuilt whenever the colour scheme changes.
        if (colors == currentPalette() && cachedCamera != null) {
            return cachedCamera!!
        }

        // Fetched again and stored before building, so the fill colour below and the next
        // comparison use the same palette.
        colors = currentPalette()

        // A 24dp default size over a 24-unit viewport draws one path unit as one dp unless the
        // icon is resized.
        cachedCamera = ImageVector.Builder(
            name = "Camera",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With stroke null, the width, cap, join and miter settings draw nothing and only the
            // fill shows. EvenOdd paints a point only when it lies inside an odd number of the
            // contours below, which is what turns nested contours into holes.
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
                // Outer edge of the body, spanning x 1 to 23 and y 1 to 22, with radius-4 rounded
                // corners and a raised hump on top that reaches y 1 between about x 9.6 and 14.4.
                moveTo(9.558f, 1f)
                horizontalLineToRelative(4.884f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.999f, 2.162f)
                lineToRelative(0.008f, 0.022f)
                curveToRelative(0.046f, 0.139f, 0.056f, 0.168f, 0.065f, 0.189f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.867f, 0.625f)
                curveToRelative(0.023f, 0.002f, 0.057f, 0.002f, 0.213f, 0.002f)
                horizontalLineToRelative(0.056f)
                curveToRelative(0.315f, 0f, 0.547f, 0f, 0.744f, 0.02f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.587f, 3.586f)
                curveToRelative(0.02f, 0.197f, 0.02f, 0.42f, 0.019f, 0.72f)
                verticalLineToRelative(7.915f)
                curveToRelative(0f, 0.805f, 0f, 1.47f, -0.044f, 2.01f)
                curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.565f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.748f, 1.748f)
                curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
                curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
                lineTo(6.758f, 22f)
                curveToRelative(-0.805f, 0f, -1.47f, 0f, -2.01f, -0.044f)
                curveToRelative(-0.563f, -0.046f, -1.08f, -0.145f, -1.565f, -0.392f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.748f, -1.748f)
                curveToRelative(-0.247f, -0.485f, -0.346f, -1.002f, -0.392f, -1.564f)
                curveTo(1f, 17.71f, 1f, 17.046f, 1f, 16.242f)
                lineTo(1f, 8.324f)
                curveToRelative(0f, -0.3f, 0f, -0.522f, 0.02f, -0.72f)
                arcTo(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.606f, 4.02f)
                curveTo(4.804f, 4f, 5.035f, 4f, 5.35f, 4f)
                horizontalLineToRelative(0.056f)
                curveToRelative(0.156f, 0f, 0.19f, 0f, 0.213f, -0.002f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.867f, -0.625f)
                arcToRelative(4.16f, 4.16f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.065f, -0.19f)
                lineToRelative(0.008f, -0.021f)
                curveToRelative(0.035f, -0.105f, 0.065f, -0.196f, 0.099f, -0.281f)
                arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 9.26f, 1.005f)
                curveTo(9.352f, 1f, 9.448f, 1f, 9.558f, 1f)
                close()
                // Inner edge, from x 3 to 21 and y about 3 to 20. Points between this and the
                // outer edge lie inside one contour and are filled, giving a two-unit outline;
                // points inside both are left empty.
                moveTo(9.581f, 3f)
                curveToRelative(-0.147f, 0f, -0.177f, 0f, -0.2f, 0.002f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.867f, 0.625f)
                arcToRelative(4.16f, 4.16f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.073f, 0.211f)
                curveToRelative(-0.035f, 0.105f, -0.065f, 0.196f, -0.099f, 0.281f)
                arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.74f, 5.995f)
                arcTo(5.26f, 5.26f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.43f, 6f)
                horizontalLineToRelative(-0.025f)
                curveToRelative(-0.395f, 0f, -0.518f, 0.001f, -0.603f, 0.01f)
                arcTo(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.01f, 7.803f)
                curveToRelative(-0.009f, 0.086f, -0.01f, 0.2f, -0.01f, 0.574f)
                lineTo(3f, 16.2f)
                curveToRelative(0f, 0.857f, 0f, 1.439f, 0.038f, 1.889f)
                curveToRelative(0.035f, 0.438f, 0.1f, 0.663f, 0.18f, 0.819f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.874f, 0.874f)
                curveToRelative(0.156f, 0.08f, 0.38f, 0.145f, 0.82f, 0.18f)
                curveTo(5.361f, 20f, 5.942f, 20f, 6.8f, 20f)
                horizontalLineToRelative(10.4f)
                curveToRelative(0.857f, 0f, 1.439f, 0f, 1.889f, -0.038f)
                curveToRelative(0.438f, -0.035f, 0.663f, -0.1f, 0.819f, -0.18f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.874f, -0.874f)
                curveToRelative(0.08f, -0.156f, 0.145f, -0.38f, 0.18f, -0.819f)
                curveToRelative(0.037f, -0.45f, 0.038f, -1.032f, 0.038f, -1.889f)
                lineTo(21f, 8.377f)
                arcToRelative(7.07f, 7.07f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.01f, -0.574f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.793f, -1.793f)
                arcToRelative(7.666f, 7.666f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.603f, -0.01f)
                horizontalLineToRelative(-0.025f)
                curveToRelative(-0.117f, 0f, -0.217f, 0f, -0.309f, -0.005f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.701f, -2.157f)
                lineToRelative(-0.008f, -0.022f)
                arcToRelative(4.104f, 4.104f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.065f, -0.189f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.867f, -0.625f)
                arcToRelative(4.144f, 4.144f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.2f, -0.002f)
                lineTo(9.58f, 3f)
                close()
                // Circle of radius 3 centred at (12, 12.5), drawn as two 6-unit arcs down and back
                // up; points inside it lie within four contours and stay empty.
                moveTo(12f, 9.5f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 6f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -6f)
                close()
                // Radius-5 circle around the same centre. Between radius 3 and 5 a point lies
                // within three contours and is filled, leaving a two-unit ring inside the hollow
                // body.
                moveTo(7f, 12.5f)
                arcToRelative(5f, 5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 10f, 0f)
                arcToRelative(5f, 5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -10f, 0f)
                close()
            }
        }.build()

        // Returns the vector just built; later reads get this same object until the palette
        // changes.
        return cachedCamera!!
    }
