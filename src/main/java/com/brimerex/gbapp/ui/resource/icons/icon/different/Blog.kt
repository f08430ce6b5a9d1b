/*
 * Supplies an icon as an extension property on DifferentGroup, building a 53 by 24 ImageVector
 * from four filled paths that all take the current colors' icon_primary. The built vector and the
 * colors it was built with live in two file-level variables shared by every caller. Each read
 * compares the current colors() result with the stored one and returns the stored vector only when
 * they match and a vector already exists. Otherwise it records the new colors first and then
 * builds, so the fill color and the comparison key come from the same AppColors value.
 */
package com.brimerex.gbapp.ui.resource.icons.icon.different

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon.DifferentGroup
import com.brimerex.gbapp.util.extensions.colors

/**
 * Holds the last built vector. It is null until the first read of Blog, and after that it is only
 * replaced, never cleared.
 */
private var _blog: ImageVector? = null
/**
 * Set by calling colors() when this file's top-level state is initialized, not left empty, so on
 * the first read the equality check alone would already pass.
 */
private var lastTheme: Colors.AppColors = colors()

// Cached vector, rebuilt whenever the app colors change.
val DifferentGroup.Blog: ImageVector
    get() {
        // Both conditions are needed: on first read lastTheme already equals colors() while _blog
        // is still null, so only the null check forces the first build. The comparison goes
        // through AppColors' equals, so a different instance that compares equal still reuses the
        // cached vector.
        if (lastTheme == colors() && _blog != null) {
            // On a cache hit every caller gets the same ImageVector instance until the colors
            // compare unequal.
            return _blog!!
        }
        // Records the current colors before building because every path fill below reads
        // lastTheme.icon_primary. colors() is called again here rather than reusing the value
        // compared above.
        lastTheme = colors()
        // Viewport and default size are equal, so one path unit is one dp and the icon draws at 53
        // by 24 dp unless the caller sizes it otherwise.
        _blog = ImageVector.Builder(
            name = "Vector",
            defaultWidth = 53.dp,
            defaultHeight = 24.dp,
            viewportWidth = 53f,
            viewportHeight = 24f
        ).apply {
            // All four paths share these settings: a solid icon_primary fill at full alpha and no
            // stroke, so the stroke width, cap, join and miter values have no visible effect.
            // NonZero decides which areas covered by more than one contour are filled.
            path(
                fill = SolidColor(lastTheme.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Starts the first outline at an absolute point. Every Relative command after it
                // is measured from where the previous command ended, so the next curve ends at
                // 14.237 + 0.526, 15.627 + 0.338 = 14.763, 15.965, and editing one step shifts
                // every later point of the contour.
                moveTo(14.237f, 15.627f)
                curveToRelative(0.228f, 0f, 0.404f, 0.113f, 0.526f, 0.338f)
                curveToRelative(0.123f, 0.226f, 0.185f, 0.512f, 0.185f, 0.858f)
                curveToRelative(0f, 0.434f, -0.062f, 0.772f, -0.185f, 1.014f)
                // Arc arguments are horizontal radius, vertical radius, x-axis rotation, large-arc
                // flag and sweep flag, then the end offset. With large-arc false the shorter of
                // the two possible arcs is drawn, and the sweep flag picks its direction.
                arcToRelative(0.978f, 0.978f, 0f, false, true, -0.579f, 0.468f)
                arcToRelative(12.22f, 12.22f, 0f, false, true, -4f, 0.65f)
                curveToRelative(-0.456f, 1.543f, -1.175f, 2.722f, -2.158f, 3.537f)
                curveToRelative(-0.964f, 0.815f, -2.114f, 1.222f, -3.447f, 1.222f)
                curveToRelative(-1.439f, 0f, -2.561f, -0.416f, -3.368f, -1.248f)
                // One of the few absolute commands in this contour: it ends at x = 0, the left
                // edge of the viewport, whatever the offsets before it add up to.
                curveTo(0.404f, 21.616f, 0f, 20.325f, 0f, 18.59f)
                curveToRelative(0f, -1.3f, 0.237f, -2.461f, 0.71f, -3.484f)
                curveToRelative(0.492f, -1.04f, 1.15f, -1.846f, 1.974f, -2.418f)
                arcToRelative(4.6f, 4.6f, 0f, false, true, 2.737f, -0.884f)
                curveToRelative(0.526f, 0f, 0.983f, 0.095f, 1.369f, 0.286f)
                arcToRelative(8.74f, 8.74f, 0f, false, false, -0.843f, -1.144f)
                arcToRelative(34.418f, 34.418f, 0f, false, false, -1.184f, -1.352f)
                arcToRelative(40.54f, 40.54f, 0f, false, true, -1.473f, -1.69f)
                arcToRelative(7.027f, 7.027f, 0f, false, true, -0.895f, -1.43f)
                arcToRelative(3.962f, 3.962f, 0f, false, true, -0.369f, -1.665f)
                curveToRelative(0f, -0.797f, 0.228f, -1.43f, 0.685f, -1.898f)
                // Absolute arc, so this contour passes through 4.395, 1.820 even if earlier
                // relative steps change.
                arcTo(4.28f, 4.28f, 0f, false, true, 4.395f, 1.820f)
                curveToRelative(0.666f, -0.243f, 1.561f, -0.494f, 2.684f, -0.754f)
                arcTo(83.96f, 83.96f, 0f, false, false, 8.790f, 0.624f)
                arcToRelative(9.407f, 9.407f, 0f, false, false, 1.448f, -0.546f)
                arcToRelative(0.708f, 0.708f, 0f, false, true, 0.316f, -0.078f)
                curveToRelative(0.245f, 0f, 0.438f, 0.156f, 0.579f, 0.468f)
                curveToRelative(0.158f, 0.312f, 0.237f, 0.676f, 0.237f, 1.092f)
                curveToRelative(0f, 0.295f, -0.044f, 0.564f, -0.132f, 0.806f)
                curveToRelative(-0.088f, 0.226f, -0.21f, 0.39f, -0.368f, 0.494f)
                arcToRelative(5.038f, 5.038f, 0f, false, true, -1.5f, 0.65f)
                curveToRelative(-0.527f, 0.122f, -1.167f, 0.234f, -1.922f, 0.338f)
                curveToRelative(-0.824f, 0.122f, -1.43f, 0.26f, -1.815f, 0.416f)
                curveToRelative(-0.369f, 0.139f, -0.553f, 0.416f, -0.553f, 0.832f)
                curveToRelative(0f, 0.278f, 0.132f, 0.598f, 0.395f, 0.963f)
                curveToRelative(0.28f, 0.346f, 0.71f, 0.832f, 1.29f, 1.456f)
                arcTo(35.047f, 35.047f, 0f, false, true, 8.710f, 9.777f)
                curveToRelative(0.526f, 0.659f, 0.982f, 1.439f, 1.368f, 2.34f)
                curveToRelative(0.404f, 0.884f, 0.605f, 1.829f, 0.605f, 2.834f)
                curveToRelative(0f, 0.295f, -0.017f, 0.720f, -0.052f, 1.274f)
                curveToRelative(0.965f, -0.052f, 2.044f, -0.234f, 3.237f, -0.546f)
                curveToRelative(0.105f, -0.034f, 0.228f, -0.052f, 0.368f, -0.052f)
                // close() draws a straight line back to the contour's start at 14.237, 15.627 and
                // ends it, so the following moveTo begins an independent contour in the same path.
                close()
                // Second contour of the first path. Under NonZero it cuts a hole in the first
                // contour only where it winds the opposite way; otherwise the overlap stays
                // filled.
                moveTo(4.58f, 20.984f)
                curveToRelative(0.544f, 0f, 1.044f, -0.295f, 1.5f, -0.884f)
                curveToRelative(0.474f, -0.607f, 0.850f, -1.387f, 1.132f, -2.340f)
                arcToRelative(3.812f, 3.812f, 0f, false, true, -0.764f, -1.249f)
                arcToRelative(4.525f, 4.525f, 0f, false, true, -0.236f, -1.456f)
                curveToRelative(0f, -0.156f, 0.017f, -0.39f, 0.052f, -0.702f)
                // Straight step of 0.5 left and 0.026 up; y grows downward in the viewport, so
                // negative offsets move up.
                lineToRelative(-0.5f, -0.026f)
                curveToRelative(-0.438f, 0f, -0.850f, 0.182f, -1.237f, 0.546f)
                curveToRelative(-0.368f, 0.364f, -0.666f, 0.876f, -0.894f, 1.534f)
                curveToRelative(-0.228f, 0.642f, -0.342f, 1.370f, -0.342f, 2.184f)
                curveToRelative(0f, 0.763f, 0.096f, 1.353f, 0.289f, 1.769f)
                curveToRelative(0.210f, 0.416f, 0.544f, 0.624f, 1f, 0.624f)
                close()
            }
            // Second path, a single closed contour starting near x = 28 with no inner subpath.
            path(
                fill = SolidColor(lastTheme.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(28.202f, 17.811f)
                arcToRelative(0.58f, 0.58f, 0f, false, true, 0.526f, 0.313f)
                curveToRelative(0.140f, 0.207f, 0.210f, 0.494f, 0.210f, 0.858f)
                curveToRelative(0f, 0.693f, -0.166f, 1.230f, -0.500f, 1.612f)
                arcToRelative(22.234f, 22.234f, 0f, false, true, -1.526f, 1.638f)
                curveToRelative(-0.420f, 0.399f, -0.947f, 0.754f, -1.578f, 1.066f)
                curveToRelative(-0.615f, 0.295f, -1.316f, 0.442f, -2.106f, 0.442f)
                curveToRelative(-1.035f, 0f, -1.772f, -0.399f, -2.210f, -1.196f)
                curveToRelative(-0.439f, -0.815f, -0.658f, -2.037f, -0.658f, -3.666f)
                curveToRelative(0f, -0.815f, 0.035f, -1.604f, 0.105f, -2.367f)
                // Moves 0.053 left with y unchanged, a short straight step between two curves.
                horizontalLineToRelative(-0.053f)
                curveToRelative(-0.701f, 2.306f, -1.570f, 4.083f, -2.605f, 5.330f)
                curveToRelative(-1.017f, 1.249f, -2.184f, 1.873f, -3.500f, 1.873f)
                curveToRelative(-0.895f, 0f, -1.597f, -0.320f, -2.105f, -0.962f)
                curveToRelative(-0.510f, -0.642f, -0.764f, -1.448f, -0.764f, -2.418f)
                curveToRelative(0f, -0.867f, 0.202f, -1.570f, 0.606f, -2.107f)
                curveToRelative(0.403f, -0.537f, 0.943f, -0.727f, 0.943f, -0.727f)
                lineToRelative(1.0f, -0.5f)
                // The smooth curve follows a straight line rather than a curve, so there is no
                // earlier control point to mirror. Its first control point therefore sits on the
                // current point, and only 0.998, 0 and the end offset 0.715, 1.201 shape it.
                reflectiveCurveToRelative(0.998f, 0f, 0.715f, 1.201f)
                curveToRelative(-0.140f, 0.833f, -0.210f, 1.405f, -0.210f, 1.717f)
                curveToRelative(0f, 0.624f, 0.157f, 0.936f, 0.473f, 0.936f)
                curveToRelative(0.175f, 0f, 0.368f, -0.130f, 0.579f, -0.390f)
                curveToRelative(0.228f, -0.260f, 0.605f, -0.893f, 1.131f, -1.898f)
                curveToRelative(0.404f, -0.763f, 0.816f, -1.621f, 1.237f, -2.575f)
                curveToRelative(0.439f, -0.953f, 0.799f, -1.803f, 1.080f, -2.548f)
                curveToRelative(0.280f, -0.728f, 0.604f, -1.222f, 0.973f, -1.482f)
                curveToRelative(0.368f, -0.277f, 0.895f, -0.416f, 1.579f, -0.416f)
                curveToRelative(0.667f, 0f, 1.158f, 0.130f, 1.474f, 0.390f)
                curveToRelative(0.315f, 0.260f, 0.473f, 0.685f, 0.473f, 1.274f)
                lineToRelative(-0.052f, 1.924f)
                curveToRelative(-0.070f, 1.456f, -0.106f, 2.505f, -0.106f, 3.146f)
                curveToRelative(0f, 1.820f, 0.378f, 2.730f, 1.132f, 2.730f)
                curveToRelative(0.316f, 0f, 0.623f, -0.147f, 0.921f, -0.441f)
                curveToRelative(0.316f, -0.295f, 0.798f, -0.832f, 1.448f, -1.612f)
                // Straight step of 0.657 right and 0.780 up before the final curve returns toward
                // the start.
                lineToRelative(0.657f, -0.780f)
                curveToRelative(0.210f, -0.243f, 0.448f, -0.364f, 0.710f, -0.364f)
                close()
            }
            // Third path, two contours like the first path, starting at the same y of 15.627.
            path(
                fill = SolidColor(lastTheme.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Its first two curves nearly repeat the first path's opening offsets, shifted
                // right by 40.540 - 14.237 = 26.303 units.
                moveTo(40.540f, 15.627f)
                curveToRelative(0.228f, 0f, 0.403f, 0.113f, 0.526f, 0.338f)
                curveToRelative(0.123f, 0.226f, 0.184f, 0.512f, 0.184f, 0.858f)
                curveToRelative(0f, 0.832f, -0.254f, 1.326f, -0.763f, 1.482f)
                curveToRelative(-1.053f, 0.365f, -2.210f, 0.573f, -3.474f, 0.625f)
                curveToRelative(-0.333f, 1.456f, -0.990f, 2.626f, -1.973f, 3.510f)
                curveToRelative(-0.983f, 0.867f, -2.097f, 1.300f, -3.343f, 1.300f)
                curveToRelative(-1.052f, 0f, -1.956f, -0.251f, -2.710f, -0.754f)
                arcToRelative(4.838f, 4.838f, 0f, false, true, -1.684f, -2.002f)
                arcToRelative(6.348f, 6.348f, 0f, false, true, -0.580f, -2.705f)
                curveToRelative(0f, -1.317f, 0.255f, -2.487f, 0.764f, -3.510f)
                curveToRelative(0.509f, -1.040f, 1.210f, -1.846f, 2.105f, -2.418f)
                arcToRelative(5.29f, 5.29f, 0f, false, true, 2.974f, -0.884f)
                curveToRelative(1.333f, 0f, 2.403f, 0.460f, 3.210f, 1.378f)
                curveToRelative(0.825f, 0.901f, 1.307f, 2.020f, 1.448f, 3.354f)
                curveToRelative(0.824f, -0.052f, 1.807f, -0.225f, 2.947f, -0.520f)
                curveToRelative(0.140f, -0.034f, 0.263f, -0.052f, 0.369f, -0.052f)
                close()
                // Inner contour of the third path, starting at the same y of 20.984 as the first
                // path's inner contour. The NonZero winding rule noted for that contour applies
                // here too.
                moveTo(31.908f, 20.984f)
                curveToRelative(0.561f, 0f, 1.044f, -0.226f, 1.447f, -0.676f)
                curveToRelative(0.421f, -0.451f, 0.702f, -1.101f, 0.843f, -1.950f)
                arcToRelative(3.704f, 3.704f, 0f, false, true, -1.264f, -1.430f)
                arcToRelative(4.3f, 4.3f, 0f, false, true, -0.420f, -1.873f)
                curveToRelative(0f, -0.277f, 0.026f, -0.554f, 0.078f, -0.832f)
                // Moves 0.131 left with y unchanged before the curves that close the inner
                // contour.
                horizontalLineToRelative(-0.131f)
                curveToRelative(-0.702f, 0f, -1.290f, 0.338f, -1.764f, 1.014f)
                curveToRelative(-0.456f, 0.659f, -0.684f, 1.595f, -0.684f, 2.809f)
                curveToRelative(0f, 0.953f, 0.184f, 1.681f, 0.553f, 2.184f)
                curveToRelative(0.386f, 0.502f, 0.833f, 0.754f, 1.342f, 0.754f)
                close()
            }
            // Fourth path, a single closed contour starting at 45.342, 11.259.
            path(
                fill = SolidColor(lastTheme.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first curve ends at 45.342 + 2.974, 11.259 + 0.702 = 48.316, 11.961, and
                // every later point builds on that.
                moveTo(45.342f, 11.259f)
                curveToRelative(1.316f, 0f, 2.307f, 0.234f, 2.974f, 0.702f)
                curveToRelative(0.684f, 0.450f, 1.026f, 1.110f, 1.026f, 1.976f)
                curveToRelative(0f, 0.746f, -0.158f, 1.370f, -0.474f, 1.872f)
                arcToRelative(3.933f, 3.933f, 0f, false, true, -1.131f, 1.196f)
                arcToRelative(15.210f, 15.210f, 0f, false, true, -1.710f, 0.963f)
                curveToRelative(-0.755f, 0.380f, -1.308f, 0.710f, -1.659f, 0.988f)
                curveToRelative(-0.350f, 0.277f, -0.526f, 0.650f, -0.526f, 1.118f)
                curveToRelative(0f, 0.381f, 0.140f, 0.650f, 0.421f, 0.806f)
                curveToRelative(0.280f, 0.156f, 0.772f, 0.234f, 1.474f, 0.234f)
                curveToRelative(1.035f, 0f, 2.061f, -0.252f, 3.079f, -0.754f)
                // Sweep flag false here, unlike most arcs in this file, so this arc bends the
                // opposite way from its neighbours.
                arcToRelative(8.63f, 8.63f, 0f, false, false, 2.737f, -2.184f)
                curveToRelative(0.193f, -0.243f, 0.430f, -0.364f, 0.710f, -0.364f)
                arcToRelative(0.58f, 0.58f, 0f, false, true, 0.526f, 0.311f)
                curveToRelative(0.140f, 0.208f, 0.211f, 0.495f, 0.211f, 0.859f)
                curveToRelative(0f, 0.641f, -0.167f, 1.178f, -0.500f, 1.612f)
                arcToRelative(8.497f, 8.497f, 0f, false, true, -3.079f, 2.548f)
                curveToRelative(-1.210f, 0.572f, -2.553f, 0.858f, -4.026f, 0.858f)
                curveToRelative(-1.544f, 0f, -2.737f, -0.260f, -3.580f, -0.780f)
                curveToRelative(-0.841f, -0.537f, -1.263f, -1.395f, -1.263f, -2.574f)
                curveToRelative(0f, -0.746f, 0.158f, -1.378f, 0.474f, -1.898f)
                arcToRelative(4.488f, 4.488f, 0f, false, true, 1.184f, -1.3f)
                arcToRelative(13.652f, 13.652f, 0f, false, true, 1.764f, -1.067f)
                curveToRelative(0.719f, -0.381f, 1.245f, -0.710f, 1.579f, -0.988f)
                curveToRelative(0.333f, -0.294f, 0.5f, -0.641f, 0.5f, -1.040f)
                arcToRelative(0.58f, 0.58f, 0f, false, false, -0.290f, -0.520f)
                curveToRelative(-0.193f, -0.139f, -0.474f, -0.208f, -0.842f, -0.208f)
                arcToRelative(2.420f, 2.420f, 0f, false, false, -0.895f, 0.156f)
                arcToRelative(5.240f, 5.240f, 0f, false, false, -0.868f, 0.390f)
                curveToRelative(-0.176f, 0.087f, -0.360f, 0.174f, -0.553f, 0.260f)
                curveToRelative(-0.175f, 0.070f, -0.342f, 0.104f, -0.500f, 0.104f)
                curveToRelative(-0.333f, 0f, -0.596f, -0.104f, -0.790f, -0.312f)
                curveToRelative(-0.175f, -0.225f, -0.263f, -0.511f, -0.263f, -0.858f)
                curveToRelative(0f, -0.468f, 0.220f, -0.867f, 0.658f, -1.196f)
                curveToRelative(0.351f, -0.260f, 0.869f, -0.477f, 1.553f, -0.650f)
                arcToRelative(8.43f, 8.43f, 0f, false, true, 2.079f, -0.26f)
                // Closes back to 45.342, 11.259. This is the last contour, so the builder holds
                // all four paths when build() runs.
                close()
            }
        }.build()
        // Returns the vector assigned to _blog just above. Later reads with equal colors return
        // this same instance without rebuilding.
        return _blog!!
    }
