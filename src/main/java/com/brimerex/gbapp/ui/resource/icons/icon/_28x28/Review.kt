/*
 * Builds a 28x28 dp Compose ImageVector from one even-odd filled path in the palette's
 * icon_primary colour, and caches it at file level. The private _review and colors vars hold the
 * built vector and the palette it was built with. On each read, the getter compares the stored
 * palette with currentPalette() and rebuilds only when they differ or nothing is cached yet. The
 * path has an outer contour and an inner contour. Under EvenOdd the area inside both is left
 * unpainted, so only the band between them shows.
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
 * Cached vector, null until the first read of Review; it is replaced, never cleared, when the
 * palette changes.
 */
private var _review: ImageVector? = null
/**
 * Palette the cached vector was built with, taken once when the file's top-level state is first
 * initialised; the getter compares it with != (equals) to detect a scheme change.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * Returns the same ImageVector instance on every read while the palette is unchanged, so callers
 * do not pay for a rebuild each time.
 */
val _28x28Group.Review: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colour scheme changes
        if (colors != currentPalette() || _review == null) {
            // Must be assigned before the builder runs, because the path fill reads
            // colors.icon_primary; assigning it afterwards would bake the previous palette into
            // the new vector.
            colors = currentPalette()
            // The viewport matches the 28 dp default size, so one path unit maps to one dp at
            // default size.
            _review = ImageVector.Builder(
                name = "Review",
                defaultWidth = 28.0.dp,
                defaultHeight = 28.0.dp,
                viewportWidth = 28.0f,
                viewportHeight = 28.0f
            ).apply {
                // The stroke arguments have no effect here because stroke is null; only the solid
                // fill is drawn.
                path(
                    fill = SolidColor(colors.icon_primary),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The outer contour starts at (8.91, 2) on the top edge; the 10.18 horizontal
                    // run ends at x = 19.09, and the curves and 4.795-radius arc that follow round
                    // the top-right corner.
                    moveTo(8.91f, 2.0f)
                    horizontalLineToRelative(10.18f)
                    curveToRelative(0.966f, 0.0f, 1.763f, 0.0f, 2.412f, 0.053f)
                    curveToRelative(0.675f, 0.055f, 1.295f, 0.173f, 1.877f, 0.47f)
                    arcToRelative(4.795f, 4.795f, 0.0f, false, true, 2.098f, 2.092f)
                    curveToRelative(0.297f, 0.582f, 0.415f, 1.2f, 0.47f, 1.873f)
                    // Lands on the right edge at (26, 8.896); the 6.565 vertical run then descends
                    // to y = 15.461.
                    curveTo(26.0f, 7.136f, 26.0f, 7.932f, 26.0f, 8.896f)
                    verticalLineToRelative(6.565f)
                    curveToRelative(0.0f, 0.964f, 0.0f, 1.76f, -0.053f, 2.408f)
                    curveToRelative(-0.055f, 0.673f, -0.173f, 1.292f, -0.47f, 1.873f)
                    arcToRelative(4.795f, 4.795f, 0.0f, false, true, -2.098f, 2.093f)
                    curveToRelative(-0.582f, 0.296f, -1.202f, 0.414f, -1.877f, 0.47f)
                    curveToRelative(-0.65f, 0.052f, -1.446f, 0.052f, -2.412f, 0.052f)
                    // Only part of the bottom edge is straight; after the rounded bottom-right
                    // corner the contour runs 3.07 left, then dips down-left (lineToRelative
                    // -2.896, +2.312) to form a protrusion below the body before climbing back.
                    horizontalLineToRelative(-3.07f)
                    curveToRelative(-0.796f, 0.0f, -1.028f, 0.006f, -1.24f, 0.049f)
                    arcToRelative(2.403f, 2.403f, 0.0f, false, false, -0.609f, 0.213f)
                    curveToRelative(-0.192f, 0.098f, -0.377f, 0.238f, -0.999f, 0.735f)
                    lineToRelative(-2.896f, 2.312f)
                    curveToRelative(-0.22f, 0.176f, -0.445f, 0.355f, -0.642f, 0.486f)
                    curveToRelative(-0.19f, 0.124f, -0.556f, 0.348f, -1.032f, 0.348f)
                    arcToRelative(1.801f, 1.801f, 0.0f, false, true, -1.409f, -0.676f)
                    curveToRelative(-0.297f, -0.371f, -0.351f, -0.796f, -0.372f, -1.021f)
                    arcToRelative(9.49f, 9.49f, 0.0f, false, true, -0.02f, -0.804f)
                    verticalLineToRelative(-1.652f)
                    curveToRelative(-0.471f, -0.015f, -0.874f, -0.055f, -1.243f, -0.153f)
                    arcToRelative(4.795f, 4.795f, 0.0f, false, true, -3.394f, -3.387f)
                    // Reaches the left edge at x = 2; verticalLineTo is absolute, taking the
                    // contour up to y = 8.896.
                    curveTo(1.999f, 18.194f, 2.0f, 17.487f, 2.0f, 16.535f)
                    verticalLineTo(8.896f)
                    curveToRelative(0.0f, -0.964f, 0.0f, -1.76f, 0.053f, -2.408f)
                    curveToRelative(0.055f, -0.673f, 0.174f, -1.291f, 0.47f, -1.873f)
                    arcToRelative(4.795f, 4.795f, 0.0f, false, true, 2.098f, -2.093f)
                    curveToRelative(0.582f, -0.296f, 1.202f, -0.414f, 1.877f, -0.47f)
                    // Ends exactly at the start point (8.91, 2), so close() adds no visible
                    // segment.
                    curveTo(7.148f, 2.0f, 7.945f, 2.0f, 8.91f, 2.0f)
                    close()
                    // Second subpath, inset from the outer contour; because the fill type is
                    // EvenOdd, the region it encloses becomes a hole rather than being painted
                    // twice.
                    moveTo(6.694f, 4.44f)
                    curveToRelative(-0.526f, 0.043f, -0.795f, 0.12f, -0.982f, 0.216f)
                    curveToRelative(-0.452f, 0.23f, -0.82f, 0.596f, -1.05f, 1.047f)
                    curveToRelative(-0.095f, 0.187f, -0.173f, 0.455f, -0.216f, 0.98f)
                    curveToRelative(-0.044f, 0.54f, -0.045f, 1.237f, -0.045f, 2.262f)
                    verticalLineToRelative(7.425f)
                    curveToRelative(0.0f, 1.19f, 0.01f, 1.55f, 0.082f, 1.817f)
                    arcToRelative(2.397f, 2.397f, 0.0f, false, false, 1.697f, 1.694f)
                    curveToRelative(0.267f, 0.07f, 0.628f, 0.081f, 1.821f, 0.081f)
                    curveToRelative(0.663f, 0.0f, 1.2f, 0.536f, 1.2f, 1.198f)
                    // The inner contour follows the outer one's protrusion: it drops 2.298, then
                    // angles back up-right (2.473, -1.974). This keeps the band a roughly even
                    // width around the bottom-left.
                    verticalLineToRelative(2.298f)
                    lineToRelative(2.473f, -1.974f)
                    lineToRelative(0.08f, -0.064f)
                    curveToRelative(0.507f, -0.405f, 0.89f, -0.711f, 1.326f, -0.933f)
                    curveToRelative(0.385f, -0.197f, 0.795f, -0.34f, 1.219f, -0.427f)
                    curveToRelative(0.48f, -0.098f, 0.97f, -0.098f, 1.62f, -0.098f)
                    horizontalLineToRelative(3.122f)
                    curveToRelative(1.028f, 0.0f, 1.727f, 0.0f, 2.267f, -0.045f)
                    curveToRelative(0.526f, -0.043f, 0.795f, -0.12f, 0.983f, -0.216f)
                    arcToRelative(2.4f, 2.4f, 0.0f, false, false, 1.048f, -1.047f)
                    curveToRelative(0.096f, -0.187f, 0.174f, -0.455f, 0.217f, -0.98f)
                    curveToRelative(0.044f, -0.54f, 0.045f, -1.236f, 0.045f, -2.262f)
                    verticalLineTo(8.945f)
                    curveToRelative(0.0f, -1.025f, 0.0f, -1.723f, -0.045f, -2.262f)
                    curveToRelative(-0.043f, -0.525f, -0.12f, -0.793f, -0.217f, -0.98f)
                    arcToRelative(2.397f, 2.397f, 0.0f, false, false, -1.048f, -1.047f)
                    curveToRelative(-0.188f, -0.095f, -0.457f, -0.173f, -0.983f, -0.216f)
                    curveToRelative(-0.54f, -0.044f, -1.24f, -0.045f, -2.267f, -0.045f)
                    // Absolute horizontal move back to x = 8.96 along the inner top edge before
                    // the last corner curve and close().
                    horizontalLineTo(8.96f)
                    curveToRelative(-1.028f, 0.0f, -1.727f, 0.0f, -2.267f, 0.045f)
                    close()
                }
            }.build()
        }
        // Non-null here because the branch above assigns _review whenever it is null.
        return _review!!
    }
