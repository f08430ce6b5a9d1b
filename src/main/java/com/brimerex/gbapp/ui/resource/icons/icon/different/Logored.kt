/*
 * Builds a 140 by 24 vector logo with the Compose ImageVector builder and caches it in a
 * file-level variable, so later reads reuse the same object. The getter compares the palette
 * returned by currentPalette() with the one used for the cached copy and rebuilds only when they
 * differ or nothing is cached yet. On a rebuild it stores the new palette first, then assembles a
 * single even-odd path whose fill is that palette's icon_accent. The two private vars are the
 * shared state that the getter reads and rewrites on each rebuild.
 */
package com.brimerex.gbapp.ui.resource.icons.icon.different

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon.DifferentGroup
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached vector, null until the getter first builds it and replaced whenever the palette changes.
 */
private var _LogoRed: ImageVector? = null

/**
 * Palette used for the cached vector; it is set at initialization, so the first getter call can
 * match it and still build, because the cache is null.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * Extension on DifferentGroup; the receiver is never read, so every receiver shares one cache.
 */
val DifferentGroup.LogoRed: ImageVector
    get() {
        // Both checks are needed: a matching palette alone would return null on the first call,
        // and a cached vector alone would keep an old accent colour after the palette changes.
        if (colors == currentPalette() && _LogoRed != null) {
            return _LogoRed!!
        }

        // This must run before the builder, because the fill below reads this field, not a fresh
        // currentPalette() call.
        colors = currentPalette()

        // The viewport matches the default size, so one path unit equals 1dp at default size; for
        // example, x = 140 is the right edge.
        _LogoRed = ImageVector.Builder(
            name = "Logored", defaultWidth = 140.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 140.0f, viewportHeight = 24.0f
        ).apply {
            // EmptyPath as clip data applies no clipping, so the group only wraps the path.
            group(
                clipPathData = EmptyPath
            ) {
                // All subpaths share one path, so EvenOdd makes any subpath drawn inside another a
                // transparent hole. Stroke is null, so the stroke width, cap, join and miter
                // settings have no visible effect.
                path(
                    fill = SolidColor(colors.icon_accent),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd
                ) {
                    // First closed outline, drawn with curves and two arcs between about x 14 and
                    // x 32.9 and ending near the bottom at y 23.
                    moveTo(32.874f, 13.988f)
                    curveToRelative(-0.285f, -3.601f, -2.01f, -5.858f, -3.534f, -7.85f)
                    verticalLineToRelative(-0.001f)
                    horizontalLineToRelative(-0.001f)
                    curveToRelative(-1.357f, -1.775f, -2.796f, -3.73f, -2.903f, -5.967f)
                    curveToRelative(-0.007f, -0.125f, -0.136f, -0.21f, -0.247f, -0.153f)
                    curveToRelative(-2.488f, 1.243f, -4.516f, 4.273f, -5.162f, 6.75f)
                    curveToRelative(-0.447f, 1.719f, -0.52f, 3.643f, -0.532f, 4.963f)
                    arcToRelative(0.11f, 0.11f, 0.0f, false, true, -0.137f, 0.108f)
                    curveToRelative(-1.772f, -0.485f, -2.72f, -3.069f, -2.929f, -3.716f)
                    curveToRelative(-0.023f, -0.074f, -0.113f, -0.116f, -0.18f, -0.079f)
                    curveToRelative(-0.586f, 0.321f, -2.827f, 1.83f, -2.962f, 6.385f)
                    arcToRelative(8.23f, 8.23f, 0.0f, false, false, -0.01f, 0.514f)
                    curveToRelative(0.0f, 4.993f, 4.183f, 9.056f, 9.325f, 9.056f)
                    horizontalLineToRelative(0.027f)
                    curveToRelative(5.13f, -0.014f, 9.299f, -4.072f, 9.299f, -9.056f)
                    curveToRelative(0.0f, -0.252f, -0.054f, -0.955f, -0.054f, -0.955f)
                    close()
                    // This outline lies inside the previous one (about x 19.6 to 27.6, y 12 to
                    // 20.2), so even-odd filling cuts it out.
                    moveTo(19.605f, 17.308f)
                    curveToRelative(0.0f, 1.595f, 1.437f, 2.878f, 3.213f, 2.878f)
                    curveToRelative(2.645f, 0.0f, 4.79f, -1.97f, 4.78f, -4.4f)
                    curveToRelative(0.0f, -0.981f, -0.12f, -1.953f, -0.349f, -2.888f)
                    curveToRelative(-0.22f, -0.751f, -0.263f, -0.711f, -0.637f, -0.373f)
                    curveToRelative(-0.053f, 0.048f, -0.113f, 0.103f, -0.181f, 0.162f)
                    curveToRelative(-1.048f, 0.908f, -2.555f, 1.485f, -4.022f, 1.76f)
                    curveToRelative(-1.756f, 0.33f, -2.804f, 1.375f, -2.804f, 2.86f)
                    close()
                    // Axis-aligned polygon: a 4.912-wide vertical bar from x 0 plus a top arm;
                    // 4.912 + 7.81 = 12.722 brings the path back to within 0.001 of the start
                    // before close().
                    moveTo(12.721f, 9.527f)
                    lineTo(12.721f, 5.539f)
                    lineTo(0.0f, 5.539f)
                    verticalLineToRelative(18.23f)
                    horizontalLineToRelative(4.912f)
                    lineTo(4.912f, 9.527f)
                    horizontalLineToRelative(7.81f)
                    close()
                    // Outer outline with a straight left edge at x 35.492 and a curved right side;
                    // the subpath from the next moveTo becomes its hole.
                    moveTo(35.492f, 5.539f)
                    verticalLineToRelative(18.23f)
                    horizontalLineToRelative(4.912f)
                    verticalLineToRelative(-5.412f)
                    horizontalLineToRelative(2.721f)
                    curveToRelative(1.378f, 0.0f, 2.583f, -0.258f, 3.613f, -0.774f)
                    curveToRelative(1.037f, -0.516f, 1.84f, -1.252f, 2.412f, -2.208f)
                    curveToRelative(0.577f, -0.955f, 0.866f, -2.086f, 0.866f, -3.391f)
                    curveToRelative(0.0f, -1.294f, -0.28f, -2.425f, -0.84f, -3.392f)
                    arcToRelative(5.79f, 5.79f, 0.0f, false, false, -2.35f, -2.252f)
                    curveToRelative(-1.007f, -0.534f, -2.181f, -0.801f, -3.524f, -0.801f)
                    horizontalLineToRelative(-7.81f)
                    close()
                    // Inner hole: the relative vertical steps sum to -5.021 (14.512 to 9.491), and
                    // the closing +5.02 returns almost to the start.
                    moveTo(40.404f, 14.512f)
                    horizontalLineToRelative(1.732f)
                    curveToRelative(0.577f, 0.0f, 1.069f, -0.101f, 1.475f, -0.303f)
                    arcToRelative(2.21f, 2.21f, 0.0f, false, false, 0.945f, -0.881f)
                    curveToRelative(0.224f, -0.38f, 0.336f, -0.828f, 0.336f, -1.344f)
                    curveToRelative(0.0f, -0.523f, -0.112f, -0.968f, -0.336f, -1.336f)
                    arcToRelative(2.111f, 2.111f, 0.0f, false, false, -0.945f, -0.854f)
                    curveToRelative(-0.406f, -0.202f, -0.898f, -0.303f, -1.475f, -0.303f)
                    horizontalLineToRelative(-1.732f)
                    verticalLineToRelative(5.02f)
                    close()
                    // Absolute lineTo sets the left edge at x 52.814 from y 23.77 up to 5.538; the
                    // next subpath is cut out of it.
                    moveTo(52.814f, 23.77f)
                    lineTo(52.814f, 5.538f)
                    horizontalLineToRelative(12.72f)
                    verticalLineToRelative(3.988f)
                    horizontalLineToRelative(-7.809f)
                    verticalLineToRelative(2.136f)
                    horizontalLineToRelative(1.838f)
                    curveToRelative(1.52f, 0.0f, 2.847f, 0.246f, 3.984f, 0.739f)
                    curveToRelative(1.143f, 0.493f, 2.029f, 1.187f, 2.66f, 2.083f)
                    curveToRelative(0.635f, 0.896f, 0.953f, 1.95f, 0.953f, 3.16f)
                    curveToRelative(0.0f, 1.21f, -0.318f, 2.276f, -0.954f, 3.196f)
                    curveToRelative(-0.63f, 0.92f, -1.516f, 1.638f, -2.659f, 2.154f)
                    curveToRelative(-1.137f, 0.516f, -2.465f, 0.774f, -3.984f, 0.774f)
                    horizontalLineToRelative(-6.75f)
                    close()
                    // Hole inside the previous outline; the final 4.451 rise closes it at about y
                    // 19.888.
                    moveTo(57.725f, 19.888f)
                    horizontalLineToRelative(1.838f)
                    curveToRelative(0.589f, 0.0f, 1.083f, -0.098f, 1.484f, -0.293f)
                    curveToRelative(0.406f, -0.196f, 0.713f, -0.466f, 0.919f, -0.81f)
                    curveToRelative(0.212f, -0.345f, 0.318f, -0.736f, 0.318f, -1.175f)
                    curveToRelative(0.0f, -0.624f, -0.233f, -1.14f, -0.698f, -1.55f)
                    curveToRelative(-0.465f, -0.415f, -1.14f, -0.623f, -2.023f, -0.623f)
                    horizontalLineToRelative(-1.838f)
                    verticalLineToRelative(4.451f)
                    close()
                    // Two vertical bars joined by diagonals; for example, 69.89 + 4.1 = 73.99,
                    // then the (6.537, -9.578) step reaches (80.527, 14.192).
                    moveTo(74.803f, 5.538f)
                    lineTo(69.89f, 5.538f)
                    lineTo(69.89f, 23.77f)
                    horizontalLineToRelative(4.1f)
                    lineToRelative(6.537f, -9.578f)
                    horizontalLineToRelative(0.106f)
                    verticalLineToRelative(9.579f)
                    horizontalLineToRelative(4.912f)
                    lineTo(85.545f, 5.538f)
                    horizontalLineToRelative(-4.17f)
                    lineToRelative(-6.432f, 9.542f)
                    horizontalLineToRelative(-0.141f)
                    // This point, (74.802, 5.54), is within 0.002 of the start, so close() adds
                    // almost no segment.
                    lineTo(74.802f, 5.54f)
                    close()
                    // Outline with a curved lower-left leg, ending with a 1.202-wide bottom step
                    // before close().
                    moveTo(88.263f, 23.769f)
                    verticalLineToRelative(-3.81f)
                    lineToRelative(0.495f, -0.07f)
                    arcToRelative(2.502f, 2.502f, 0.0f, false, false, 1.493f, -0.784f)
                    curveToRelative(0.4f, -0.433f, 0.707f, -1.119f, 0.919f, -2.056f)
                    curveToRelative(0.218f, -0.944f, 0.356f, -2.229f, 0.415f, -3.855f)
                    lineToRelative(0.283f, -7.655f)
                    horizontalLineToRelative(13.11f)
                    verticalLineToRelative(18.23f)
                    horizontalLineToRelative(-4.735f)
                    // Absolute x 100.243 equals 88.263 + 0.495 + 1.493 + 0.4 + 0.919 + 0.218 +
                    // 0.415 + 0.283 + 13.11 - 4.735 from the relative steps above, so the inner
                    // edge lines up.
                    lineTo(100.243f, 9.385f)
                    horizontalLineToRelative(-3.852f)
                    lineToRelative(-0.283f, 5.733f)
                    curveToRelative(-0.106f, 2.124f, -0.388f, 3.819f, -0.848f, 5.083f)
                    curveToRelative(-0.46f, 1.264f, -1.157f, 2.175f, -2.094f, 2.733f)
                    curveToRelative(-0.936f, 0.558f, -2.17f, 0.837f, -3.701f, 0.837f)
                    horizontalLineToRelative(-1.202f)
                    close()
                    // Axis-aligned outline with notches on the right, built from relative steps,
                    // such as 108.3 + 13.004 = 121.304.
                    moveTo(108.3f, 5.54f)
                    verticalLineToRelative(18.23f)
                    horizontalLineToRelative(13.004f)
                    verticalLineToRelative(-3.987f)
                    horizontalLineToRelative(-8.092f)
                    verticalLineToRelative(-3.134f)
                    horizontalLineToRelative(7.456f)
                    lineTo(120.668f, 12.66f)
                    horizontalLineToRelative(-7.456f)
                    lineTo(113.212f, 9.527f)
                    horizontalLineToRelative(8.127f)
                    lineTo(121.339f, 5.539f)
                    lineTo(108.3f, 5.539f)
                    close()
                    // T-shaped outline: the top bar spans 124.276 to 140 (15.724 wide), and the
                    // stem is 4.841 wide, from 129.717 to 134.558, which leaves 5.442 on each
                    // side.
                    moveTo(124.276f, 9.528f)
                    lineTo(124.276f, 5.539f)
                    lineTo(140.0f, 5.539f)
                    verticalLineToRelative(3.988f)
                    horizontalLineToRelative(-5.442f)
                    lineTo(134.558f, 23.77f)
                    horizontalLineToRelative(-4.841f)
                    lineTo(129.717f, 9.527f)
                    horizontalLineToRelative(-5.442f)
                    close()
                }
            }
        }.build()

        // The build above has just assigned the property, so the non-null assertion holds on this
        // path.
        return _LogoRed!!
    }
