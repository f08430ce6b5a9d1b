/*
 * Provides a 20 by 20 dp vector icon as an extension property on _20x20Group. The icon is built
 * lazily with the Compose ImageVector builder and filled with the palette's icon_primary color.
 * The built vector and the palette used to build it are kept in two file-private variables. The
 * getter rebuilds the vector only when nothing has been built yet or when the current palette
 * compares unequal to the stored one.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Palette that the cached vector was built with. It is set once when the file loads, then
 * reassigned before each rebuild so the getter can compare it with the current palette.
 */
private var colors = currentPalette()

val _20x20Group.Location: ImageVector
    get() {
        // Both conditions must hold to reuse the cache: an equal palette alone is not enough on
        // the first read, because the vector is still null then.
        if (colors == currentPalette() && _location != null) {
            return _location!!
        }
        // This must be updated before building, because the path fill below reads this variable
        // rather than calling the palette function again.
        colors = currentPalette()
        _location = Builder(
            name = "Location", defaultWidth = 20.0.dp, defaultHeight =
            20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // One even-odd filled path with four closed subpaths. Overlapping subpaths cancel, so
            // the outer and inner teardrops leave a ring, and the two circles leave a second ring.
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Inner teardrop, reaching 5.833 units either side of x = 10, with its tip at (10,
                // 17.027) after the two 0.223 steps. It becomes the hole inside the outer outline.
                moveTo(10.0f, 2.636f)
                curveToRelative(-3.222f, 0.0f, -5.833f, 2.565f, -5.833f, 5.728f)
                curveToRelative(0.0f, 1.548f, 0.71f, 3.009f, 1.91f, 4.538f)
                curveToRelative(1.013f, 1.29f, 2.309f, 2.553f, 3.7f, 3.908f)
                lineToRelative(0.223f, 0.217f)
                lineToRelative(0.223f, -0.217f)
                curveToRelative(1.391f, -1.355f, 2.688f, -2.617f, 3.7f, -3.908f)
                curveToRelative(1.2f, -1.53f, 1.91f, -2.99f, 1.91f, -4.538f)
                curveToRelative(0.0f, -3.163f, -2.611f, -5.728f, -5.833f, -5.728f)
                close()
                // Outer teardrop from x 2.5 to 17.5 with its top at y 1. The small arc near the
                // bottom rounds the tip with a radius of 0.844.
                moveTo(2.5f, 8.364f)
                curveTo(2.5f, 4.297f, 5.858f, 1.0f, 10.0f, 1.0f)
                curveToRelative(4.142f, 0.0f, 7.5f, 3.297f, 7.5f, 7.364f)
                curveToRelative(0.0f, 2.066f, -0.956f, 3.878f, -2.256f, 5.536f)
                curveToRelative(-1.087f, 1.386f, -2.479f, 2.74f, -3.868f, 4.093f)
                curveToRelative(-0.263f, 0.256f, -0.526f, 0.511f, -0.787f, 0.767f)
                arcToRelative(0.844f, 0.844f, 0.0f, false, true, -1.178f, 0.0f)
                curveToRelative(-0.261f, -0.256f, -0.524f, -0.511f, -0.787f, -0.767f)
                curveToRelative(-1.39f, -1.353f, -2.78f, -2.707f, -3.868f, -4.093f)
                curveToRelative(-1.3f, -1.658f, -2.256f, -3.47f, -2.256f, -5.536f)
                close()
                // Circle of radius about 1.667 centred on (10, 8.364), with one reflective curve
                // mirroring the previous control point. With the next subpath of radius about
                // 3.333, it leaves a ring about 1.667 units wide.
                moveTo(10.0f, 6.727f)
                curveToRelative(-0.92f, 0.0f, -1.667f, 0.733f, -1.667f, 1.637f)
                curveTo(8.333f, 9.267f, 9.08f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(1.667f, -0.733f, 1.667f, -1.636f)
                curveToRelative(0.0f, -0.904f, -0.746f, -1.637f, -1.667f, -1.637f)
                close()
                moveTo(6.667f, 8.364f)
                curveTo(6.667f, 6.556f, 8.159f, 5.09f, 10.0f, 5.09f)
                curveToRelative(1.84f, 0.0f, 3.333f, 1.465f, 3.333f, 3.273f)
                curveToRelative(0.0f, 1.807f, -1.492f, 3.272f, -3.333f, 3.272f)
                curveToRelative(-1.84f, 0.0f, -3.333f, -1.465f, -3.333f, -3.272f)
                close()
            }
        }.build()
        // Non-null here, because the assignment above finishes before this return.
        return _location!!
    }

/**
 * Cached vector, null until Location is first read. After that it is replaced only when the
 * palette differs.
 */
private var _location: ImageVector? = null
