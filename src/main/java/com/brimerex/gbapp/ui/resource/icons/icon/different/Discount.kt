/*
 * Builds a fixed vector illustration as a Compose ImageVector and exposes it through an extension
 * property on DifferentGroup, caching the result in file-level state. On each read the getter
 * first compares the stored palette with a fresh currentPalette() value and drops the cached image
 * if they differ. It then returns the cached image, or builds and caches a new one. The build
 * fills six paths in order with literal ARGB colors inside a 213 by 197 viewport, so later paths
 * paint over earlier ones. The receiver itself is never read.
 */
package com.brimerex.gbapp.ui.resource.icons.icon.different

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.icons.icon.DifferentGroup
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached image shared by every read of Discount, whatever the receiver; null means the next read
 * must build it, either on first access or after a palette change cleared it.
 */
private var _discount: ImageVector? = null

/**
 * Palette value seen at the last check, first taken when the file's top-level state is
 * initialized; the getter compares it with equals against each new currentPalette() result.
 */
private var colors = currentPalette()

/**
 * The getter runs on every access, and its steps must keep this order: invalidate, then return the
 * cached image, then build and store. If the cache check came first, a changed palette would keep
 * serving the old image.
 */
val DifferentGroup.Discount: ImageVector
    get() {
        // When the palette differs, currentPalette() is called twice, once to compare and once to
        // store, and the stored value is whatever the second call returns.
        if (colors != currentPalette()) {
            colors = currentPalette()

            // Clearing the cache here makes the early return below fall through to a full rebuild.
            _discount = null
        }

        // Returns from the getter itself, skipping the builder; the non-local return out of the
        // lambda is allowed because let is inline.
        _discount?.let { return it }

        // The viewport size equals the default size, so one path unit maps to one dp at the
        // default 213 by 197 dp and scales proportionally at other sizes. autoMirror false keeps
        // the drawing unflipped in right-to-left layouts.
        val builder = ImageVector.Builder(
            name = "Discount",
            defaultWidth = 213.dp,
            defaultHeight = 197.dp,
            viewportWidth = 213f,
            viewportHeight = 197f,
            autoMirror = false
        )

        builder.apply {
            // Lowest layer. NonZero fills a point when the path's winding count around it is not
            // zero, which decides whether inner subpaths in later paths show as holes.
            path(
                fill = SolidColor(Color(0xFFFFE8E8)),
                pathFillType = PathFillType.NonZero
            ) {
                // Relative commands offset from the current endpoint. Tracing this outline from
                // (102.563, 171.832), the last curve adds (53.61, 32.19) to (48.953, 139.642) and
                // lands back on the start, so close() adds no visible edge.
                moveTo(102.563f, 171.832f)
                // With no preceding curve, the reflected first control point coincides with the
                // current point; the curve ends at (160.193, 138.625).
                reflectiveCurveToRelative(13.442f, -38.073f, 57.63f, -33.207f)
                curveToRelative(44.189f, 4.867f, 65.552f, -56.47f, 22.659f, -74.701f)
                curveToRelative(-42.893f, -18.232f, -16.422f, -45.353f, -44.886f, -55.782f)
                curveToRelative(-32.353f, -11.853f, -40.037f, 37.232f, -63.369f, 34.634f)
                // This is the only absolute command in the outline. Its control point at x =
                // -6.866 bends the curve, while its endpoint (8.863, 78.164) lies inside the
                // viewport.
                curveTo(23.103f, 37.042f, -6.866f, 56.522f, 8.863f, 78.164f)
                curveToRelative(27.608f, 37.991f, 45.158f, 35.078f, 40.09f, 61.478f)
                curveToRelative(-5.067f, 26.401f, 38.73f, 62.724f, 53.61f, 32.19f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF6969)),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(147.972f, 129.353f)
                // The arc arguments are x radius, y radius, rotation, large-arc flag, sweep flag,
                // then the end offset. Equal radii with zero rotation give a circular arc; the
                // chord of about 4.7 is far under the 75.9 diameter, so the radius applies as
                // given and the short arc is taken.
                arcToRelative(37.946f, 37.946f, 0f, false, true, -0.378f, 4.701f)
                curveToRelative(-3.036f, 21.428f, -22.89f, 36.336f, -44.359f, 33.306f)
                curveToRelative(-21.46f, -3.029f, -36.404f, -22.847f, -33.368f, -44.276f)
                curveToRelative(0.193f, -1.366f, 0.459f, -2.704f, 0.78f, -4.011f)
                curveToRelative(-16.1f, -10.413f, -15.621f, -31.171f, -12.63f, -33.536f)
                curveToRelative(3.022f, -2.395f, 6.418f, -0.505f, 6.207f, 5.943f)
                curveToRelative(-0.158f, 9.36f, 5.778f, 16.97f, 9.05f, 20.27f)
                curveToRelative(7.17f, -15.068f, 23.531f, -24.43f, 40.951f, -21.972f)
                curveToRelative(16.906f, 2.386f, 29.756f, 15.187f, 32.977f, 30.978f)
                curveToRelative(3.115f, -1.207f, 8.59f, -4.615f, 12.881f, -14.059f)
                curveToRelative(0.587f, -1.877f, 0.731f, -3.25f, 0.746f, -4.076f)
                arcToRelative(3.186f, 3.186f, 0f, false, true, 0.804f, -2.09f)
                curveToRelative(0.961f, -1.047f, 2.677f, -2.173f, 4.96f, -0.55f)
                arcToRelative(3.98f, 3.98f, 0f, false, true, 1.671f, 3.259f)
                // This curve ends at (168.264 - 20.292, 103.24 + 26.113) = (147.972, 129.353),
                // which is the moveTo start.
                curveToRelative(-0.032f, 5.055f, -3.816f, 17.433f, -20.292f, 26.113f)
                close()
            }
            // White layer made of four closed subpaths, drawn over both earlier layers.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(103.768f, 139.462f)
                curveToRelative(-4.325f, -2.38f, -6.036f, -7.067f, -6.12f, -7.304f)
                arcToRelative(0.718f, 0.718f, 0f, false, true, 0.029f, -0.553f)
                arcToRelative(0.729f, 0.729f, 0f, false, true, 0.692f, -0.412f)
                arcToRelative(0.726f, 0.726f, 0f, false, true, 0.647f, 0.481f)
                curveToRelative(0.022f, 0.062f, 2.29f, 6.236f, 7.998f, 7.475f)
                curveToRelative(5.682f, 1.233f, 10.436f, -4.215f, 10.483f, -4.27f)
                arcToRelative(0.728f, 0.728f, 0f, false, true, 1.27f, 0.416f)
                arcToRelative(0.726f, 0.726f, 0f, false, true, -0.166f, 0.525f)
                arcToRelative(16.822f, 16.822f, 0f, false, true, -3.434f, 2.896f)
                curveToRelative(-2.813f, 1.8f, -5.738f, 2.439f, -8.461f, 1.848f)
                // The relative steps of this subpath sum to zero. Before this arc the point is
                // (106.706, 140.564), and the arc's offset (-2.938, -1.102) returns it to
                // (103.768, 139.462).
                arcToRelative(10.838f, 10.838f, 0f, false, true, -2.938f, -1.102f)
                close()
                // moveTo starts a new subpath with no connecting edge from where the previous
                // subpath ended.
                moveTo(106.908f, 125.161f)
                arcToRelative(0.736f, 0.736f, 0f, false, true, -0.712f, -0.515f)
                arcToRelative(0.744f, 0.744f, 0f, false, true, -0.024f, -0.311f)
                arcToRelative(5.67f, 5.67f, 0f, false, false, -1.087f, -4.211f)
                arcToRelative(5.698f, 5.698f, 0f, false, false, -7.97f, -1.124f)
                arcToRelative(5.68f, 5.68f, 0f, false, false, -2.214f, 3.745f)
                arcToRelative(0.725f, 0.725f, 0f, false, true, -1.437f, -0.203f)
                arcToRelative(7.127f, 7.127f, 0f, false, true, 2.779f, -4.7f)
                arcToRelative(7.15f, 7.15f, 0f, false, true, 10.002f, 1.412f)
                arcToRelative(7.115f, 7.115f, 0f, false, true, 1.364f, 5.284f)
                arcToRelative(0.72f, 0.72f, 0f, false, true, -0.701f, 0.623f)
                close()
                moveTo(124.369f, 127.625f)
                arcToRelative(0.727f, 0.727f, 0f, false, true, -0.735f, -0.825f)
                arcToRelative(5.674f, 5.674f, 0f, false, false, -1.097f, -4.199f)
                arcToRelative(5.692f, 5.692f, 0f, false, false, -3.745f, -2.201f)
                arcToRelative(5.694f, 5.694f, 0f, false, false, -6.43f, 4.809f)
                arcToRelative(0.727f, 0.727f, 0f, false, true, -1.422f, 0.08f)
                arcToRelative(0.748f, 0.748f, 0f, false, true, -0.015f, -0.283f)
                arcToRelative(7.13f, 7.13f, 0f, false, true, 2.785f, -4.684f)
                arcToRelative(7.153f, 7.153f, 0f, false, true, 9.986f, 1.409f)
                arcToRelative(7.125f, 7.125f, 0f, false, true, 1.375f, 5.271f)
                arcToRelative(0.727f, 0.727f, 0f, false, true, -0.702f, 0.623f)
                close()
                // The absolute curveTo in this subpath fixes its endpoint at (38.775, 81.437),
                // whatever the relative offsets before it.
                moveTo(75.82f, 89.47f)
                curveToRelative(1.084f, 3.443f, 5.678f, 6.97f, 5.678f, 6.97f)
                curveToRelative(-5.833f, 1.427f, -9.603f, -1.36f, -11.326f, -3.15f)
                arcToRelative(25.515f, 25.515f, 0f, false, true, -5.058f, 1.816f)
                curveTo(53.14f, 98.035f, 41.35f, 91.919f, 38.775f, 81.437f)
                curveToRelative(-2.574f, -10.482f, 5.047f, -21.346f, 17.022f, -24.275f)
                curveToRelative(11.975f, -2.93f, 23.765f, 3.186f, 26.339f, 13.668f)
                // Lands at (75.819, 89.47), 0.001 from the start; close() draws the remaining tiny
                // segment.
                curveToRelative(1.674f, 6.818f, -0.97f, 13.8f, -6.317f, 18.64f)
                close()
            }
            // Subpaths of one path share a single winding count. The outer loops here use sweep
            // true arcs while the inner ones use sweep false, so they run in opposite directions.
            // Inside an inner loop the counts +1 and -1 cancel to 0, NonZero leaves it unfilled,
            // and the layers below show through the rings.
            path(
                fill = SolidColor(Color(0xFFFF7373)),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(65.794f, 84.098f)
                arcToRelative(3.667f, 3.667f, 0f, false, true, -1.994f, -0.06f)
                arcToRelative(3.938f, 3.938f, 0f, false, true, -1.695f, -1.074f)
                arcToRelative(4.042f, 4.042f, 0f, false, true, -0.97f, -1.82f)
                arcToRelative(3.93f, 3.93f, 0f, false, true, 0.037f, -2.042f)
                arcToRelative(4.073f, 4.073f, 0f, false, true, 1.026f, -1.75f)
                arcToRelative(3.553f, 3.553f, 0f, false, true, 1.709f, -0.973f)
                arcToRelative(3.613f, 3.613f, 0f, false, true, 1.984f, 0.062f)
                arcToRelative(3.83f, 3.83f, 0f, false, true, 1.695f, 1.075f)
                curveToRelative(0.482f, 0.511f, 0.809f, 1.117f, 0.98f, 1.818f)
                curveToRelative(0.171f, 0.7f, 0.161f, 1.388f, -0.031f, 2.063f)
                arcToRelative(3.82f, 3.82f, 0f, false, true, -1.009f, 1.734f)
                curveToRelative(-0.48f, 0.48f, -1.057f, 0.803f, -1.732f, 0.967f)
                close()
                // Second outer loop; its arcs also sweep true, the same direction as the first
                // loop.
                moveTo(50.41f, 74.897f)
                arcToRelative(3.93f, 3.93f, 0f, false, true, 0.037f, -2.043f)
                arcToRelative(4.074f, 4.074f, 0f, false, true, 1.026f, -1.75f)
                arcToRelative(3.553f, 3.553f, 0f, false, true, 1.709f, -0.972f)
                arcToRelative(3.614f, 3.614f, 0f, false, true, 1.983f, 0.062f)
                arcToRelative(3.83f, 3.83f, 0f, false, true, 1.696f, 1.075f)
                curveToRelative(0.482f, 0.51f, 0.809f, 1.117f, 0.98f, 1.817f)
                curveToRelative(0.172f, 0.7f, 0.161f, 1.388f, -0.031f, 2.064f)
                arcToRelative(3.82f, 3.82f, 0f, false, true, -1.009f, 1.733f)
                arcToRelative(3.607f, 3.607f, 0f, false, true, -1.732f, 0.968f)
                arcToRelative(3.667f, 3.667f, 0f, false, true, -1.994f, -0.06f)
                arcToRelative(3.939f, 3.939f, 0f, false, true, -1.695f, -1.075f)
                arcToRelative(4.042f, 4.042f, 0f, false, true, -0.97f, -1.82f)
                close()
                // Four absolute lineTo points form a quadrilateral; the last one repeats the
                // moveTo point, so close() adds no edge.
                moveTo(63.386f, 67.987f)
                lineTo(65.459f, 69.311f)
                lineTo(55.591f, 86.243f)
                lineTo(53.52f, 84.93f)
                lineTo(63.386f, 67.987f)
                close()
                // This inner loop lies inside the outer loop that starts at (50.41, 74.897), and
                // its sweep false arcs give it the opposite direction.
                moveTo(52.536f, 74.379f)
                curveToRelative(0.072f, 0.292f, 0.211f, 0.55f, 0.419f, 0.772f)
                curveToRelative(0.205f, 0.215f, 0.447f, 0.368f, 0.725f, 0.46f)
                arcToRelative(1.548f, 1.548f, 0f, false, false, 1.579f, -0.385f)
                arcToRelative(1.707f, 1.707f, 0f, false, false, 0.04f, -2.384f)
                arcToRelative(1.691f, 1.691f, 0f, false, false, -0.738f, -0.468f)
                arcToRelative(1.5f, 1.5f, 0f, false, false, -0.84f, -0.034f)
                arcToRelative(1.55f, 1.55f, 0f, false, false, -0.739f, 0.419f)
                curveToRelative(-0.204f, 0.209f, -0.347f, 0.46f, -0.428f, 0.752f)
                curveToRelative(-0.084f, 0.285f, -0.09f, 0.575f, -0.018f, 0.868f)
                close()
                // This inner loop lies inside the outer loop that starts at (65.794, 84.098), so
                // under NonZero it leaves that loop's centre open.
                moveTo(63.261f, 80.626f)
                curveToRelative(0.072f, 0.293f, 0.211f, 0.55f, 0.419f, 0.773f)
                curveToRelative(0.205f, 0.215f, 0.447f, 0.368f, 0.725f, 0.46f)
                arcToRelative(1.548f, 1.548f, 0f, false, false, 1.579f, -0.385f)
                arcToRelative(1.708f, 1.708f, 0f, false, false, 0.04f, -2.384f)
                arcToRelative(1.691f, 1.691f, 0f, false, false, -0.738f, -0.468f)
                arcToRelative(1.499f, 1.499f, 0f, false, false, -0.84f, -0.034f)
                arcToRelative(1.55f, 1.55f, 0f, false, false, -0.739f, 0.419f)
                arcToRelative(1.705f, 1.705f, 0f, false, false, -0.428f, 0.751f)
                curveToRelative(-0.084f, 0.286f, -0.09f, 0.575f, -0.018f, 0.868f)
                close()
            }
            // The single closed outline of this white layer runs from (173.72, 117.828) to
            // (191.726, 109.816); the final curve's offset (-18.006, 8.012) returns it exactly to
            // the start.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(173.72f, 117.828f)
                curveToRelative(-1.799f, 3.13f, -1.28f, 8.892f, -1.28f, 8.892f)
                curveToRelative(-5.006f, -3.31f, -5.512f, -7.965f, -5.363f, -10.443f)
                arcToRelative(25.528f, 25.528f, 0f, false, true, -4.767f, -2.478f)
                curveToRelative(-10.279f, -6.795f, -13.775f, -19.59f, -7.804f, -28.588f)
                curveToRelative(5.971f, -8.998f, 19.138f, -10.778f, 29.417f, -3.982f)
                curveToRelative(10.279f, 6.795f, 13.774f, 19.59f, 7.803f, 28.587f)
                curveToRelative(-3.883f, 5.853f, -10.816f, 8.65f, -18.006f, 8.012f)
                close()
            }
            // Same layout as the earlier 0xFFFF7373 path: two sweep true outer loops, a
            // quadrilateral, and two opposite-direction inner loops that NonZero leaves unfilled.
            path(
                fill = SolidColor(Color(0xFFFF7373)),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(170.876f, 106.832f)
                arcToRelative(3.656f, 3.656f, 0f, false, true, -1.309f, -1.503f)
                arcToRelative(3.913f, 3.913f, 0f, false, true, -0.358f, -1.972f)
                arcToRelative(4.042f, 4.042f, 0f, false, true, 0.681f, -1.946f)
                arcToRelative(3.961f, 3.961f, 0f, false, true, 1.528f, -1.359f)
                arcToRelative(4.098f, 4.098f, 0f, false, true, 1.985f, -0.433f)
                arcToRelative(3.556f, 3.556f, 0f, false, true, 1.875f, 0.593f)
                arcToRelative(3.6f, 3.6f, 0f, false, true, 1.3f, 1.497f)
                curveToRelative(0.294f, 0.619f, 0.414f, 1.276f, 0.359f, 1.973f)
                curveToRelative(-0.05f, 0.7f, -0.274f, 1.35f, -0.673f, 1.951f)
                curveToRelative(-0.4f, 0.601f, -0.913f, 1.06f, -1.541f, 1.377f)
                arcToRelative(3.836f, 3.836f, 0f, false, true, -1.96f, 0.436f)
                arcToRelative(3.607f, 3.607f, 0f, false, true, -1.887f, -0.614f)
                close()
                moveTo(167.215f, 89.308f)
                curveToRelative(0.391f, -0.589f, 0.9f, -1.042f, 1.528f, -1.359f)
                arcToRelative(4.089f, 4.089f, 0f, false, true, 1.984f, -0.434f)
                arcToRelative(3.55f, 3.55f, 0f, false, true, 1.875f, 0.594f)
                arcToRelative(3.595f, 3.595f, 0f, false, true, 1.3f, 1.496f)
                curveToRelative(0.295f, 0.62f, 0.414f, 1.277f, 0.359f, 1.973f)
                arcToRelative(3.971f, 3.971f, 0f, false, true, -0.673f, 1.952f)
                curveToRelative(-0.399f, 0.6f, -0.913f, 1.06f, -1.54f, 1.376f)
                arcToRelative(3.835f, 3.835f, 0f, false, true, -1.961f, 0.437f)
                arcToRelative(3.615f, 3.615f, 0f, false, true, -1.887f, -0.614f)
                arcToRelative(3.656f, 3.656f, 0f, false, true, -1.308f, -1.503f)
                arcToRelative(3.917f, 3.917f, 0f, false, true, -0.359f, -1.973f)
                arcToRelative(4.033f, 4.033f, 0f, false, true, 0.682f, -1.945f)
                close()
                // Quadrilateral whose fourth lineTo repeats the moveTo point.
                moveTo(181.103f, 94.137f)
                lineTo(181.535f, 96.556f)
                lineTo(162.376f, 100.804f)
                lineTo(161.938f, 98.394f)
                lineTo(181.103f, 94.137f)
                close()
                // This inner loop lies inside the outer loop starting at (167.215, 89.308).
                moveTo(169.038f, 90.516f)
                arcToRelative(1.711f, 1.711f, 0f, false, false, -0.131f, 1.674f)
                curveToRelative(0.127f, 0.27f, 0.311f, 0.484f, 0.553f, 0.645f)
                curveToRelative(0.242f, 0.16f, 0.509f, 0.244f, 0.801f, 0.252f)
                arcToRelative(1.71f, 1.71f, 0f, false, false, 1.782f, -1.587f)
                arcToRelative(1.681f, 1.681f, 0f, false, false, -0.156f, -0.859f)
                arcToRelative(1.493f, 1.493f, 0f, false, false, -0.544f, -0.638f)
                arcToRelative(1.552f, 1.552f, 0f, false, false, -0.81f, -0.259f)
                arcToRelative(1.72f, 1.72f, 0f, false, false, -0.844f, 0.196f)
                arcToRelative(1.65f, 1.65f, 0f, false, false, -0.651f, 0.576f)
                close()
                // This inner loop lies inside the outer loop starting at (170.876, 106.832).
                moveTo(171.714f, 102.619f)
                arcToRelative(1.71f, 1.71f, 0f, false, false, -0.285f, 0.831f)
                curveToRelative(-0.019f, 0.297f, 0.032f, 0.578f, 0.153f, 0.843f)
                arcToRelative(1.544f, 1.544f, 0f, false, false, 1.355f, 0.898f)
                curveToRelative(0.298f, 0.012f, 0.58f, -0.049f, 0.847f, -0.181f)
                arcToRelative(1.721f, 1.721f, 0f, false, false, 0.779f, -2.265f)
                arcToRelative(1.49f, 1.49f, 0f, false, false, -0.544f, -0.639f)
                arcToRelative(1.554f, 1.554f, 0f, false, false, -0.81f, -0.258f)
                arcToRelative(1.73f, 1.73f, 0f, false, false, -0.845f, 0.195f)
                arcToRelative(1.662f, 1.662f, 0f, false, false, -0.65f, 0.576f)
                close()
            }
        }

        // build() turns the accumulated paths into an immutable ImageVector. The also block stores
        // that same instance in the cache and still returns it, so the next read with an unchanged
        // palette takes the early return.
        return builder.build().also {
            _discount = it
        }
    }
