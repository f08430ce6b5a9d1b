/*
 * Supplies the ImageVector for the Messages extension property on DifferentGroup, built from fixed
 * path data and kept in a file-level cache. The getter compares the current result of colors()
 * with the value saved at the last build and returns the cached vector when they are equal and a
 * vector exists. Otherwise it stores the new colors value, rebuilds every path and replaces the
 * cache. Paths are painted in the order they are added, so later shapes cover earlier ones, and
 * every fill is an opaque solid color with no stroke.
 */
package com.brimerex.gbapp.ui.resource.icons.icon.different

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.icons.icon.DifferentGroup

/**
 * Cache of the last built vector. It is null until the first read of Messages and is replaced on
 * each rebuild.
 */
private var _messages: ImageVector? = null
/**
 * Value of colors() seen at the last build, used only as the cache key. It already has a value
 * before any read, so the first read still builds only because _messages is null.
 */
private var colors = com.brimerex.gbapp.util.extensions.colors()
/**
 * Each read calls colors() once when the cache is used and twice when it rebuilds. A build happens
 * on the first read, or when the colors() result no longer compares equal by == to the stored key.
 */
val DifferentGroup.Messages: ImageVector
    get() {
        // Rebuild the cached vector whenever the app colors have changed
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _messages != null) return _messages!!
        // The key is stored before the build, so the next read compares against the colors that
        // were current for this vector.
        colors = com.brimerex.gbapp.util.extensions.colors()

        // The 220x188 viewport equals the default size in dp, so one path unit maps to one dp at
        // the default size.
        _messages = Builder(
            name = "Messages",
            defaultWidth = 220.dp,
            defaultHeight = 188.dp,
            viewportWidth = 220f,
            viewportHeight = 188f,
        ).apply {
            // This background blob is filled first so every later shape sits on top of it. The
            // control points of its cubics reach outside the viewport, for example x=-25.108 on
            // the curve after next, to round the left side.
            path(fill = SolidColor(Color(0xFFFFE8E8)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(148.597f, 8.607f)
                // A reflective curve mirrors the previous segment's second control point. As the
                // first segment here there is none, so its first control point falls on the
                // current point (148.597, 8.607).
                reflectiveCurveToRelative(-29.949f, 37.935f, -77.868f, 15.307f)
                curveTo(22.811f, 1.286f, -25.108f, 62.516f, 16.155f, 99.786f)
                curveToRelative(41.264f, 37.27f, 0.884f, 57.75f, 28.917f, 80.591f)
                curveToRelative(31.861f, 25.961f, 59.6f, -26.683f, 84.89f, -14.703f)
                curveToRelative(55.818f, 26.44f, 97.169f, 15.973f, 87.852f, -14.642f)
                curveToRelative(-16.356f, -53.74f, -37.271f, -57.236f, -21.298f, -85.189f)
                curveToRelative(15.973f, -27.953f, -19.279f, -86.073f, -47.919f, -57.236f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFF7373)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // A relative move at the start of a path is measured from the origin, so this
                // starts at absolute (132.292, 113.527). The segments then reach (129.926,
                // 126.23), (118.656, 186.615), (98.356, 182.824), (111.372, 113.069) and (111.991,
                // 109.745), and return exactly to the start. That gives a slanted bar about 20
                // units wide ending 1.385 units above the bottom edge.
                moveToRelative(132.292f, 113.527f)
                lineToRelative(-2.366f, 12.703f)
                lineToRelative(-11.27f, 60.385f)
                lineToRelative(-20.3f, -3.791f)
                lineToRelative(13.016f, -69.755f)
                lineToRelative(0.619f, -3.324f)
                lineToRelative(20.301f, 3.782f)
                close()
            }
            // Lighter body drawn over the bar: an edge down 37.528 units, a tiny corner made of
            // two arcs of radius about 0.86, a long edge back to the left and a cubic that rounds
            // the upper right end.
            path(fill = SolidColor(Color(0xFFFF8F8F)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveToRelative(182.288f, 83.149f)
                lineToRelative(-7.0f, 37.528f)
                arcToRelative(0.866f, 0.866f, 0.0f, false, true, -0.356f, 0.547f)
                arcToRelative(0.848f, 0.848f, 0.0f, false, true, -0.638f, 0.134f)
                lineToRelative(-98.345f, -18.342f)
                lineToRelative(11.575f, -62.062f)
                lineToRelative(74.68f, 13.928f)
                curveToRelative(13.535f, 2.524f, 22.525f, 15.177f, 20.084f, 28.267f)
                close()
            }
            // Darker end piece at the left of the body: three straight sides plus two cubics that
            // form a rounded top, spanning 51.621 units across.
            path(fill = SolidColor(Color(0xFFFF7373)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveToRelative(108.53f, 70.555f)
                lineToRelative(-6.946f, 37.237f)
                lineToRelative(-51.621f, -9.628f)
                lineToRelative(6.945f, -37.237f)
                curveToRelative(2.557f, -13.71f, 16.186f, -22.67f, 30.44f, -20.011f)
                curveToRelative(14.256f, 2.658f, 23.739f, 15.928f, 21.182f, 29.639f)
                close()
            }
            // Two subpaths share this color. The first is a knob of radius about 7 with an arm
            // 48.052 units long and 6.96 units tall to its right. The second, in absolute
            // coordinates from (106.817, 71.239), follows the outline of the previous path
            // slightly inset.
            path(fill = SolidColor(Color(0xFFFF3D3D)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(132.562f, 87.962f)
                curveToRelative(-3.804f, -0.71f, -6.314f, -4.407f, -5.598f, -8.246f)
                curveToRelative(0.717f, -3.84f, 4.39f, -6.384f, 8.194f, -5.674f)
                arcToRelative(6.985f, 6.985f, 0.0f, false, true, 5.316f, 4.592f)
                lineToRelative(48.052f, 8.962f)
                lineToRelative(-1.298f, 6.96f)
                lineToRelative(-48.052f, -8.962f)
                arcToRelative(6.986f, 6.986f, 0.0f, false, true, -6.614f, 2.368f)
                close()
                moveTo(106.817f, 71.239f)
                lineTo(100.05f, 107.519f)
                lineTo(51.42f, 98.449f)
                lineTo(58.188f, 62.169f)
                curveTo(60.68f, 48.81f, 73.586f, 40.012f, 87.014f, 42.517f)
                curveToRelative(13.429f, 2.505f, 22.294f, 15.364f, 19.803f, 28.722f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(133.924f, 84.446f)
                // Two arcs of radius 3.54 make a full dot. Moving down 7.081 reaches (133.925,
                // 77.365) and moving back 7.08 lands at (133.924, 84.445), 0.001 short of the
                // start, which close() joins. The center is near (133.924, 80.905), inside the
                // knob drawn just before.
                arcToRelative(3.54f, 3.54f, 0.0f, true, false, 0.001f, -7.081f)
                arcToRelative(3.54f, 3.54f, 0.0f, false, false, -0.001f, 7.08f)
                close()
            }
            // Narrow plate about 11 by 23 units at the right end, with corners rounded by arcs of
            // radius 0.375 or less.
            path(fill = SolidColor(Color(0xFFFF7373)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveToRelative(189.082f, 87.571f)
                lineToRelative(-4.245f, 22.758f)
                arcToRelative(0.375f, 0.375f, 0.0f, false, true, -0.439f, 0.301f)
                lineToRelative(-11.158f, -2.081f)
                arcToRelative(0.076f, 0.076f, 0.0f, false, true, -0.047f, -0.031f)
                arcToRelative(0.078f, 0.078f, 0.0f, false, true, -0.012f, -0.056f)
                lineToRelative(4.3f, -23.055f)
                arcToRelative(0.074f, 0.074f, 0.0f, false, true, 0.087f, -0.06f)
                lineToRelative(11.454f, 2.138f)
                arcToRelative(0.07f, 0.07f, 0.0f, false, true, 0.048f, 0.03f)
                arcToRelative(0.078f, 0.078f, 0.0f, false, true, 0.012f, 0.056f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // White rounded bubble. Paired cubics trace an ellipse-like loop, while the start
                // point and the first two cubics form a short tail at the lower right. The arc of
                // radius 24.58 joins the tail back into the loop.
                moveTo(67.514f, 85.43f)
                curveToRelative(0.47f, 3.456f, 4.262f, 7.565f, 4.262f, 7.565f)
                curveToRelative(-5.78f, 0.41f, -8.91f, -2.859f, -10.256f, -4.845f)
                arcToRelative(24.58f, 24.58f, 0.0f, false, true, -5.106f, 0.906f)
                curveToRelative(-11.865f, 0.841f, -22.079f, -6.905f, -22.816f, -17.31f)
                curveTo(32.86f, 61.34f, 41.88f, 52.23f, 53.745f, 51.388f)
                curveToRelative(11.865f, -0.84f, 22.078f, 6.905f, 22.816f, 17.31f)
                curveToRelative(0.48f, 6.77f, -3.173f, 12.99f, -9.047f, 16.731f)
                close()
            }
            // Two small rings joined by a diagonal bar. Each ring's outer loop uses sweep flag
            // true and its inner loop sweep flag false, so the inner loop winds the other way.
            // Under the NonZero rule that leaves a hole showing the white fill beneath.
            path(fill = SolidColor(Color(0xFFFF7373)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(58.858f, 78.68f)
                arcToRelative(3.532f, 3.532f, 0.0f, false, true, -1.887f, -0.381f)
                arcToRelative(3.8f, 3.8f, 0.0f, false, true, -1.437f, -1.3f)
                arcToRelative(3.908f, 3.908f, 0.0f, false, true, -0.625f, -1.892f)
                arcToRelative(3.807f, 3.807f, 0.0f, false, true, 0.368f, -1.94f)
                arcToRelative(3.94f, 3.94f, 0.0f, false, true, 1.261f, -1.5f)
                arcToRelative(3.425f, 3.425f, 0.0f, false, true, 1.784f, -0.648f)
                arcToRelative(3.479f, 3.479f, 0.0f, false, true, 1.876f, 0.382f)
                curveToRelative(0.59f, 0.3f, 1.069f, 0.734f, 1.437f, 1.3f)
                curveToRelative(0.375f, 0.565f, 0.587f, 1.196f, 0.636f, 1.89f)
                arcToRelative(3.846f, 3.846f, 0.0f, false, true, -0.367f, 1.962f)
                arcToRelative(3.695f, 3.695f, 0.0f, false, true, -1.242f, 1.487f)
                arcToRelative(3.48f, 3.48f, 0.0f, false, true, -1.804f, 0.64f)
                close()
                moveTo(45.729f, 67.408f)
                arcToRelative(3.806f, 3.806f, 0.0f, false, true, 0.368f, -1.94f)
                arcToRelative(3.94f, 3.94f, 0.0f, false, true, 1.262f, -1.5f)
                arcToRelative(3.425f, 3.425f, 0.0f, false, true, 1.783f, -0.648f)
                arcToRelative(3.48f, 3.48f, 0.0f, false, true, 1.877f, 0.382f)
                curveToRelative(0.59f, 0.301f, 1.068f, 0.735f, 1.437f, 1.3f)
                curveToRelative(0.375f, 0.566f, 0.587f, 1.196f, 0.635f, 1.891f)
                arcToRelative(3.847f, 3.847f, 0.0f, false, true, -0.366f, 1.961f)
                arcToRelative(3.693f, 3.693f, 0.0f, false, true, -1.242f, 1.488f)
                arcToRelative(3.48f, 3.48f, 0.0f, false, true, -1.805f, 0.64f)
                arcToRelative(3.532f, 3.532f, 0.0f, false, true, -1.886f, -0.382f)
                arcToRelative(3.799f, 3.799f, 0.0f, false, true, -1.437f, -1.3f)
                arcToRelative(3.908f, 3.908f, 0.0f, false, true, -0.626f, -1.892f)
                close()
                // Bar from (59.195, 62.938) to (47.05, 77.474), about 1.76 units thick, running
                // between the two rings.
                moveTo(59.195f, 62.938f)
                lineTo(60.951f, 64.537f)
                lineTo(48.805f, 79.062f)
                lineTo(47.05f, 77.474f)
                lineTo(59.195f, 62.938f)
                close()
                // Inner loop of the upper-left ring, wound opposite to its outer loop so it cuts a
                // hole.
                moveTo(47.835f, 67.261f)
                arcToRelative(1.662f, 1.662f, 0.0f, false, false, 0.887f, 1.36f)
                curveToRelative(0.256f, 0.132f, 0.523f, 0.188f, 0.803f, 0.169f)
                curveToRelative(0.28f, -0.02f, 0.533f, -0.113f, 0.761f, -0.278f)
                curveToRelative(0.235f, -0.166f, 0.416f, -0.379f, 0.542f, -0.637f)
                arcToRelative(1.654f, 1.654f, 0.0f, false, false, -0.114f, -1.628f)
                arcToRelative(1.631f, 1.631f, 0.0f, false, false, -0.625f, -0.566f)
                arcToRelative(1.443f, 1.443f, 0.0f, false, false, -0.793f, -0.169f)
                curveToRelative(-0.28f, 0.02f, -0.537f, 0.112f, -0.772f, 0.279f)
                arcToRelative(1.658f, 1.658f, 0.0f, false, false, -0.53f, 0.646f)
                arcToRelative(1.595f, 1.595f, 0.0f, false, false, -0.158f, 0.824f)
                close()
                // Inner loop of the lower-right ring, with the same reversed winding.
                moveTo(57.015f, 74.959f)
                curveToRelative(0.02f, 0.291f, 0.111f, 0.56f, 0.272f, 0.805f)
                curveToRelative(0.16f, 0.238f, 0.366f, 0.423f, 0.614f, 0.556f)
                arcToRelative(1.5f, 1.5f, 0.0f, false, false, 0.803f, 0.168f)
                curveToRelative(0.28f, -0.02f, 0.534f, -0.112f, 0.762f, -0.278f)
                curveToRelative(0.235f, -0.166f, 0.415f, -0.378f, 0.541f, -0.636f)
                arcToRelative(1.655f, 1.655f, 0.0f, false, false, -0.114f, -1.629f)
                arcToRelative(1.63f, 1.63f, 0.0f, false, false, -0.625f, -0.565f)
                arcToRelative(1.443f, 1.443f, 0.0f, false, false, -0.793f, -0.17f)
                arcToRelative(1.49f, 1.49f, 0.0f, false, false, -0.771f, 0.28f)
                arcToRelative(1.658f, 1.658f, 0.0f, false, false, -0.53f, 0.646f)
                arcToRelative(1.595f, 1.595f, 0.0f, false, false, -0.159f, 0.823f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFF8F8F)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Lighter rounded base under the body. From (101.634, 107.815) the cubics reach
                // (59.474, 143.76) and then (49.828, 98.152). The final line adds 51.806 and 9.663
                // to land exactly back on the start.
                moveTo(101.634f, 107.815f)
                curveToRelative(-0.537f, 1.36f, -10.363f, 41.875f, -42.16f, 35.945f)
                curveToRelative(-34.866f, -5.903f, -9.646f, -45.608f, -9.646f, -45.608f)
                lineToRelative(51.806f, 9.663f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFF3D3D)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Darker band over the top of the bar. It shares the bar's start and first corner,
                // then returns through (111.372, 113.069) and (111.991, 109.745). It must stay
                // after the bar path so that it is painted over it.
                moveToRelative(132.292f, 113.527f)
                lineToRelative(-2.366f, 12.703f)
                lineToRelative(-18.554f, -13.161f)
                lineToRelative(0.619f, -3.324f)
                lineToRelative(20.301f, 3.782f)
                close()
            }
        }.build()

        // The non-null assertion relies on the assignment just above.
        return _messages!!
    }
