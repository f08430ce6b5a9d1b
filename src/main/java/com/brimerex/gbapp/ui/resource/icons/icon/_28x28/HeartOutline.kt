/*
 * Builds a 28×28 heart outline as one even-odd path and caches it in file-private state. On each
 * read the getter compares the stored palette with currentPalette(). If they match and a vector
 * was already built, it returns that vector. Otherwise it replaces the stored palette, builds a
 * new vector filled with icon_primary and saves it. The shape is an outer and an inner heart drawn
 * as two subpaths. The even-odd rule leaves the inner region unfilled, so only the band between
 * the two hearts is painted.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Holds the last built vector; each rebuild replaces it, and the previous instance is no longer
 * returned.
 */
private var heartOutlineCache: ImageVector? = null
/**
 * Private to this file, so it does not clash with the same-named snapshot in the other icon files;
 * equality is whatever AppColors defines for ==.
 */
private var colors: Colors.AppColors = currentPalette()

val _28x28Group.HeartOutline: ImageVector
    get() {
        // The cached vector is reused only while the app colours stay the same
        if (colors == currentPalette()) {
            val c = heartOutlineCache
            if (c != null) return c
        }
        // Updated before building because the path fill reads this property; reversing the order
        // would pair the new snapshot with the old colour.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Heart outline",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            // EvenOdd is what makes a ring from the two nested subpaths: points inside both are
            // crossed twice and stay empty.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer subpath: following the offsets, it reaches its bottom at y = 25.924
                // between x 13.482 and 14.502, then climbs back to exactly (13.992, 4.079) before
                // close().
                moveTo(13.992f, 4.079f)
                curveToRelative(-2.766f, -2.473f, -6.858f, -2.98f, -10.035f, -0.199f)
                curveTo(0.525f, 6.885f, 0.029f, 11.938f, 2.74f, 15.512f)
                curveToRelative(1.03f, 1.36f, 3.043f, 3.402f, 4.977f, 5.273f)
                arcToRelative(220.977f, 220.977f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.872f, 4.555f)
                lineToRelative(0.018f, 0.016f)
                curveToRelative(0.09f, 0.082f, 0.203f, 0.185f, 0.311f, 0.268f)
                curveToRelative(0.13f, 0.1f, 0.315f, 0.224f, 0.564f, 0.3f)
                curveToRelative(0.332f, 0.101f, 0.688f, 0.101f, 1.02f, 0.0f)
                curveToRelative(0.249f, -0.076f, 0.435f, -0.2f, 0.564f, -0.3f)
                curveToRelative(0.108f, -0.083f, 0.22f, -0.186f, 0.311f, -0.268f)
                lineToRelative(0.018f, -0.017f)
                curveToRelative(0.963f, -0.873f, 2.916f, -2.662f, 4.872f, -4.554f)
                curveToRelative(1.935f, -1.871f, 3.947f, -3.914f, 4.977f, -5.273f)
                curveToRelative(2.7f, -3.56f, 2.282f, -8.653f, -1.229f, -11.643f)
                curveToRelative(-3.213f, -2.736f, -7.261f, -2.264f, -10.023f, 0.21f)
                close()
                // Inner subpath, fully inside the outer one: its lowest point is (13.992, 23.394)
                // and its top notch is at (13.992, 6.989). That makes the painted band about 2.5
                // units at the bottom and 2.9 at the top, and the last two segments return exactly
                // to this start.
                moveTo(13.09f, 6.565f)
                curveToRelative(-2.016f, -2.416f, -5.213f, -2.948f, -7.59f, -0.868f)
                curveToRelative(-2.489f, 2.18f, -2.827f, 5.794f, -0.888f, 8.351f)
                curveToRelative(0.903f, 1.19f, 2.782f, 3.11f, 4.735f, 5.0f)
                arcToRelative(217.571f, 217.571f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.645f, 4.346f)
                arcToRelative(217.227f, 217.227f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.645f, -4.347f)
                curveToRelative(1.953f, -1.89f, 3.832f, -3.809f, 4.735f, -4.999f)
                curveToRelative(1.95f, -2.57f, 1.636f, -6.2f, -0.876f, -8.34f)
                curveToRelative(-2.44f, -2.078f, -5.595f, -1.548f, -7.602f, 0.857f)
                arcToRelative(1.174f, 1.174f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.902f, 0.424f)
                curveToRelative(-0.347f, 0.0f, -0.677f, -0.155f, -0.902f, -0.424f)
                close()
            }
        }.build().also { heartOutlineCache = it }
    }
