/*
 * Draws an 80 by 80 logo from two even-odd filled paths and exposes it as DifferentGroup.Logo. The
 * first path is filled with global_light_primary and is a single closed outline. The second is
 * filled with icon_accent, drawn over the first, and is a wider outline with an inner subpath cut
 * out as a hole. Caching works as in Crossline: cachedLogo holds the built vector and colors holds
 * the palette it came from. A read rebuilds the vector only when the cache is empty or the current
 * palette differs from the saved one.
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
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Null until the first read of Logo; after that it is replaced only by a rebuild.
 */
private var cachedLogo: ImageVector? = null
/**
 * This field is file-private, so it does not clash with the colors field in Crossline.kt, and each
 * icon tracks its palette separately.
 */
private var colors: Colors.AppColors = currentPalette()

val DifferentGroup.Logo: ImageVector
    get() {
        // The whole palette is compared, so a change to any color rebuilds the logo, not only a
        // change to global_light_primary or icon_accent.
        if (cachedLogo != null && colors == currentPalette()) {
            return cachedLogo!!
        }

        // Updated before the builder runs, because both fills below read colors rather than
        // calling currentPalette() again.
        colors = currentPalette()

        // The viewport matches the default size, so one path unit maps to one dp when the logo is
        // drawn at 80 by 80 dp.
        cachedLogo = ImageVector.Builder(
            name = "Logo",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f
        ).apply {
            // This path is drawn first, so the icon_accent path below paints over it wherever the
            // two overlap.
            path(
                fill = SolidColor(colors.global_light_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline starts on the right side at x 61.306, rises to its top near y 8.7,
                // comes down the left side to x 18.571 and returns along the bottom through (40,
                // 62.855).
                moveTo(x = 61.306f, y = 40.355f)
                curveTo(
                    x1 = 60.652f,
                    y1 = 32.261f,
                    x2 = 56.686f,
                    y2 = 27.188f,
                    x3 = 53.186f,
                    y3 = 22.711f
                )
                // Moves only 0.002 across and 0.003 up, so it adds a corner point rather than a
                // visible edge.
                lineTo(x = 53.184f, y = 22.708f)
                curveTo(
                    x1 = 49.943f,
                    y1 = 18.564f,
                    x2 = 47.143f,
                    y2 = 14.984f,
                    x3 = 47.143f,
                    y3 = 9.704f
                )
                curveTo(
                    x1 = 47.143f,
                    y1 = 9.28f,
                    x2 = 46.893f,
                    y2 = 8.893f,
                    x3 = 46.496f,
                    y3 = 8.698f
                )
                curveTo(
                    x1 = 46.099f,
                    y1 = 8.503f,
                    x2 = 45.621f,
                    y2 = 8.535f,
                    x3 = 45.259f,
                    y3 = 8.784f
                )
                curveTo(
                    x1 = 40.002f,
                    y1 = 12.358f,
                    x2 = 35.616f,
                    y2 = 18.381f,
                    x3 = 34.084f,
                    y3 = 24.128f
                )
                curveTo(
                    x1 = 33.02f,
                    y1 = 28.13f,
                    x2 = 32.877f,
                    y2 = 32.743f,
                    x3 = 32.857f,
                    y3 = 35.714f
                )
                // Curves up and left to (24.036, 27.639); the next three short curves turn the
                // outline around the point near (22.3, 26.8) before it heads down the left side.
                curveTo(
                    x1 = 26.426f,
                    y1 = 35.714f,
                    x2 = 24.048f,
                    y2 = 27.714f,
                    x3 = 24.036f,
                    y3 = 27.639f
                )
                curveTo(
                    x1 = 24.009f,
                    y1 = 27.463f,
                    x2 = 23.939f,
                    y2 = 27.295f,
                    x3 = 23.831f,
                    y3 = 27.149f
                )
                curveTo(
                    x1 = 23.724f,
                    y1 = 27.004f,
                    x2 = 23.582f,
                    y2 = 26.884f,
                    x3 = 23.416f,
                    y3 = 26.8f
                )
                curveTo(
                    x1 = 23.078f,
                    y1 = 26.632f,
                    x2 = 22.681f,
                    y2 = 26.62f,
                    x3 = 22.337f,
                    y3 = 26.781f
                )
                curveTo(
                    x1 = 22.083f,
                    y1 = 26.898f,
                    x2 = 18.946f,
                    y2 = 29.792f,
                    x3 = 18.597f,
                    y3 = 41.345f
                )
                curveTo(
                    x1 = 18.573f,
                    y1 = 41.729f,
                    x2 = 18.571f,
                    y2 = 42.114f,
                    x3 = 18.571f,
                    y3 = 42.5f
                )
                // Lower-left quarter from (18.571, 42.5) to the bottom at (40, 62.855); the
                // control points keep the tangent vertical at the start and horizontal at the end.
                curveTo(
                    x1 = 18.571f,
                    y1 = 53.723f,
                    x2 = 28.185f,
                    y2 = 62.855f,
                    x3 = 40.0f,
                    y3 = 62.855f
                )
                // This line, the tiny curve and horizontalLineTo each step only hundredths of a
                // unit along the bottom, bridging to x 40.063 where the right-hand curve begins.
                lineTo(x = 40.008f, y = 62.856f)
                curveTo(
                    x1 = 40.022f,
                    y1 = 62.857f,
                    x2 = 40.036f,
                    y2 = 62.858f,
                    x3 = 40.048f,
                    y3 = 62.855f
                )
                horizontalLineTo(x = 40.063f)
                // Mirrors the lower-left curve and ends with a vertical tangent at (61.429, 42.5).
                curveTo(
                    x1 = 51.849f,
                    y1 = 62.823f,
                    x2 = 61.429f,
                    y2 = 53.704f,
                    x3 = 61.429f,
                    y3 = 42.5f
                )
                // Ends exactly at the start point (61.306, 40.355), so close() below adds no
                // visible edge.
                curveTo(
                    x1 = 61.429f,
                    y1 = 41.935f,
                    x2 = 61.306f,
                    y2 = 40.355f,
                    x3 = 61.306f,
                    y3 = 40.355f
                )
                close()
            }

            // Even-odd filling matters here because this path has two subpaths: points inside both
            // the outer and the inner outline stay unpainted, so whatever lies beneath, such as
            // the first path, shows through.
            path(
                fill = SolidColor(colors.icon_accent),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer subpath takes a similar route to the first path but reaches further,
                // with x from 15.714 to 64.286 and y from about 4.3 down to about 75.5, narrowing
                // to a rounded tip at the bottom.
                moveTo(x = 64.147f, y = 40.38f)
                curveTo(
                    x1 = 63.406f,
                    y1 = 31.088f,
                    x2 = 58.91f,
                    y2 = 25.264f,
                    x3 = 54.944f,
                    y3 = 20.124f
                )
                // Two steps of about 0.003 and 0.001 add corner points without a visible edge.
                lineTo(x = 54.941f, y = 20.121f)
                lineTo(x = 54.94f, y = 20.12f)
                curveTo(
                    x1 = 51.407f,
                    y1 = 15.544f,
                    x2 = 47.66f,
                    y2 = 10.499f,
                    x3 = 47.379f,
                    y3 = 4.728f
                )
                curveTo(
                    x1 = 47.364f,
                    y1 = 4.403f,
                    x2 = 47.028f,
                    y2 = 4.187f,
                    x3 = 46.736f,
                    y3 = 4.331f
                )
                curveTo(
                    x1 = 40.257f,
                    y1 = 7.54f,
                    x2 = 34.978f,
                    y2 = 15.359f,
                    x3 = 33.295f,
                    y3 = 21.752f
                )
                curveTo(
                    x1 = 32.131f,
                    y1 = 26.185f,
                    x2 = 31.942f,
                    y2 = 31.149f,
                    x3 = 31.91f,
                    y3 = 34.556f
                )
                curveTo(
                    x1 = 31.909f,
                    y1 = 34.744f,
                    x2 = 31.734f,
                    y2 = 34.884f,
                    x3 = 31.551f,
                    y3 = 34.835f
                )
                curveTo(
                    x1 = 26.937f,
                    y1 = 33.582f,
                    x2 = 24.469f,
                    y2 = 26.916f,
                    x3 = 23.925f,
                    y3 = 25.245f
                )
                curveTo(
                    x1 = 23.864f,
                    y1 = 25.055f,
                    x2 = 23.631f,
                    y2 = 24.948f,
                    x3 = 23.455f,
                    y3 = 25.043f
                )
                curveTo(
                    x1 = 21.93f,
                    y1 = 25.871f,
                    x2 = 16.093f,
                    y2 = 29.764f,
                    x3 = 15.743f,
                    y3 = 41.516f
                )
                curveTo(
                    x1 = 15.715f,
                    y1 = 41.958f,
                    x2 = 15.714f,
                    y2 = 42.4f,
                    x3 = 15.714f,
                    y3 = 42.843f
                )
                curveTo(
                    x1 = 15.714f,
                    y1 = 53.224f,
                    x2 = 22.786f,
                    y2 = 62.046f,
                    x3 = 32.537f,
                    y3 = 65.083f
                )
                // From here the left edge runs to (33.072, 66.003) and then straight to (37.031,
                // 72.759). The right side mirrors these points about x = 40; for example, 33.072 +
                // 46.928 = 80.
                curveTo(
                    x1 = 32.694f,
                    y1 = 65.359f,
                    x2 = 32.873f,
                    y2 = 65.664f,
                    x3 = 33.072f,
                    y3 = 66.003f
                )
                lineTo(x = 37.031f, y = 72.759f)
                curveTo(
                    x1 = 38.005f,
                    y1 = 74.421f,
                    x2 = 38.492f,
                    y2 = 75.253f,
                    x3 = 39.128f,
                    y3 = 75.532f
                )
                // Bottom of the tip: the endpoints 39.128 and 40.871 lie about 0.87 on either side
                // of x = 40, and the control points sit at y 75.775.
                curveTo(
                    x1 = 39.683f,
                    y1 = 75.775f,
                    x2 = 40.317f,
                    y2 = 75.775f,
                    x3 = 40.871f,
                    y3 = 75.532f
                )
                curveTo(
                    x1 = 41.508f,
                    y1 = 75.253f,
                    x2 = 41.995f,
                    y2 = 74.421f,
                    x3 = 42.969f,
                    y3 = 72.759f
                )
                lineTo(x = 46.928f, y = 66.003f)
                curveTo(
                    x1 = 47.127f,
                    y1 = 65.664f,
                    x2 = 47.305f,
                    y2 = 65.359f,
                    x3 = 47.463f,
                    y3 = 65.083f
                )
                curveTo(
                    x1 = 57.214f,
                    y1 = 62.046f,
                    x2 = 64.286f,
                    y2 = 53.224f,
                    x3 = 64.286f,
                    y3 = 42.843f
                )
                // Returns to the outer subpath's start (64.147, 40.38), so close() below adds no
                // visible edge.
                curveTo(
                    x1 = 64.286f,
                    y1 = 42.195f,
                    x2 = 64.147f,
                    y2 = 40.38f,
                    x3 = 64.147f,
                    y3 = 40.38f
                )
                close()
                // moveTo starts a separate subpath; without it the next curve would continue from
                // the outer outline's start point and join the two shapes.
                moveTo(x = 29.592f, y = 48.945f)
                // The inner subpath spans roughly x 29.6 to 50.4 and y 36 to 56.4 and lies within
                // the outer outline, so even-odd filling turns it into a hole.
                curveTo(
                    x1 = 29.592f,
                    y1 = 53.062f,
                    x2 = 33.334f,
                    y2 = 56.374f,
                    x3 = 37.96f,
                    y3 = 56.374f
                )
                curveTo(
                    x1 = 44.847f,
                    y1 = 56.374f,
                    x2 = 50.434f,
                    y2 = 51.287f,
                    x3 = 50.408f,
                    y3 = 45.018f
                )
                // Rises along the right side to (49.498, 37.566); the next two curves turn the
                // corner through (47.84, 36.605).
                curveTo(
                    x1 = 50.408f,
                    y1 = 42.487f,
                    x2 = 50.096f,
                    y2 = 39.979f,
                    x3 = 49.498f,
                    y3 = 37.566f
                )
                curveTo(
                    x1 = 48.926f,
                    y1 = 35.629f,
                    x2 = 48.812f,
                    y2 = 35.731f,
                    x3 = 47.84f,
                    y3 = 36.605f
                )
                curveTo(
                    x1 = 47.701f,
                    y1 = 36.729f,
                    x2 = 47.545f,
                    y2 = 36.87f,
                    x3 = 47.367f,
                    y3 = 37.022f
                )
                curveTo(
                    x1 = 44.639f,
                    y1 = 39.364f,
                    x2 = 40.715f,
                    y2 = 40.854f,
                    x3 = 36.894f,
                    y3 = 41.564f
                )
                // Ends exactly at the subpath start (29.592, 48.945), so close() adds no visible
                // edge.
                curveTo(
                    x1 = 32.32f,
                    y1 = 42.416f,
                    x2 = 29.592f,
                    y2 = 45.113f,
                    x3 = 29.592f,
                    y3 = 48.945f
                )
                close()
            }
        }.build()

        return cachedLogo!!
    }
