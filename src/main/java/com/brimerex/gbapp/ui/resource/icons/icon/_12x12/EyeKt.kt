/*
 * Builds a 12 by 12 eye icon filled with colors().icon_primary and keeps the last built vector in
 * two file-level variables. Each read of Eye calls colors() and compares the result with the
 * stored value. If they are equal and a vector exists, that vector is returned. Otherwise the new
 * value is stored and the vector is rebuilt. Drawing uses even-odd filling over four nested
 * outlines, so the fill alternates from the outside inward.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._12x12

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._12x12Group
import com.brimerex.gbapp.util.extensions.colors

/**
 * Last built vector. It is null until the first read, so the first read always builds.
 */
private var eye_cache: ImageVector? = null
/**
 * Set from colors() when the file is loaded. The first read still builds because eye_cache is
 * null, even though the two values compare equal.
 */
private var eye_cache_colors = colors()

val _12x12Group.Eye: ImageVector
    get() {
        // The colors check comes before the null check, so a changed colors() value forces a
        // rebuild even when a vector is already cached.
        if (eye_cache_colors == colors()) {
            eye_cache?.let {
                return it
            }
        }
        // Stored before building, so the vector assigned at the end always matches the colors
        // recorded here.
        eye_cache_colors = colors()

        val colors = eye_cache_colors

        return ImageVector.Builder(
            name = "Eye",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // The outlines are an inner almond (x 1.922..10.078, y 3.3..8.7), an outer almond (y
            // 2.4..9.6), and two circles at (6,6) with radii 0.9 and 1.8. Under even-odd, a point
            // inside an odd number of outlines is filled. So the band between the almonds (1) is
            // filled, the space inside the inner almond (2) is empty, the ring between the circles
            // (3) is filled and the centre (4) is empty.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(3.399f, 4.31f)
                    arcTo(7.127f, 7.127f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.922f, 6.0f)
                    arcTo(7.127f, 7.127f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.4f, 7.69f)
                    curveTo(4.092f, 8.257f, 4.966f, 8.7f, 6f, 8.7f)
                    reflectiveCurveToRelative(1.908f, -0.444f, 2.601f, -1.01f)
                    arcTo(7.126f, 7.126f, 0f, isMoreThanHalf = false, isPositiveArc = false, 10.078f, 6.0f)
                    arcToRelative(0.963f, 0.963f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.05f, -0.08f)
                    arcTo(7.126f, 7.126f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.6f, 4.31f)
                    curveTo(7.907f, 3.744f, 7.033f, 3.3f, 6f, 3.3f)
                    curveToRelative(-1.035f, 0f, -1.909f, 0.444f, -2.602f, 1.01f)
                    close()
                    moveTo(2.808f, 3.618f)
                    curveTo(3.605f, 2.97f, 4.681f, 2.4f, 6f, 2.4f)
                    curveToRelative(1.32f, 0f, 2.395f, 0.57f, 3.192f, 1.218f)
                    arcToRelative(8.03f, 8.03f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.626f, 1.838f)
                    curveToRelative(0.055f, 0.083f, 0.125f, 0.191f, 0.16f, 0.343f)
                    arcToRelative(0.95f, 0.95f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 0.402f)
                    arcToRelative(1.04f, 1.04f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.17f, 0.36f)
                    arcToRelative(8.031f, 8.031f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.616f, 1.82f)
                    curveTo(8.395f, 9.032f, 7.32f, 9.6f, 6f, 9.6f)
                    reflectiveCurveToRelative(-2.395f, -0.57f, -3.192f, -1.218f)
                    arcToRelative(8.032f, 8.032f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.626f, -1.838f)
                    curveToRelative(-0.054f, -0.083f, -0.125f, -0.191f, -0.16f, -0.343f)
                    arcToRelative(0.949f, 0.949f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -0.402f)
                    curveToRelative(0.035f, -0.152f, 0.106f, -0.26f, 0.16f, -0.343f)
                    lineToRelative(0.011f, -0.017f)
                    arcToRelative(8.032f, 8.032f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.615f, -1.82f)
                    close()
                    moveTo(6f, 5.1f)
                    arcToRelative(0.911f, 0.911f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.922f, 0.9f)
                    curveToRelative(0f, 0.497f, 0.413f, 0.9f, 0.922f, 0.9f)
                    curveToRelative(0.51f, 0f, 0.922f, -0.403f, 0.922f, -0.9f)
                    reflectiveCurveTo(6.51f, 5.1f, 6f, 5.1f)
                    close()
                    moveTo(4.156f, 6f)
                    curveToRelative(0f, -0.994f, 0.826f, -1.8f, 1.844f, -1.8f)
                    curveToRelative(1.019f, 0f, 1.844f, 0.806f, 1.844f, 1.8f)
                    reflectiveCurveTo(7.02f, 7.8f, 6f, 7.8f)
                    curveToRelative(-1.018f, 0f, -1.844f, -0.806f, -1.844f, -1.8f)
                    close()
                }
            )
        }.build().also {
            // The cache is written only after build() returns, and every rebuild replaces it.
            eye_cache = it
        }
    }
