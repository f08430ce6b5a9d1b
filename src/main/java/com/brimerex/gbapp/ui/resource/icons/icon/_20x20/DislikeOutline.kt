/*
 * Supplies a 20 by 20 dp vector icon named "Dislike outline" as an extension property on
 * _20x20Group, filled with the palette's icon_primary color. The getter keeps the built
 * ImageVector and the palette it was built with in two file-private variables. It rebuilds only
 * when the current palette from colors() differs from the stored one, or when nothing has been
 * built yet. The shape is a single path of three subpaths, and even-odd filling turns the two
 * inner subpaths into holes in the outer one.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group

/**
 * Cached vector, null until the getter first runs. Top-level private declarations are scoped to
 * this file, so the same-named caches in the sibling icon files are separate variables.
 */
private var _dislikeOutline: ImageVector? = null
/**
 * Palette the cache was built with, read once when this file's top-level state is initialised. On
 * the first getter call it may already equal the current palette, but the null cache still forces
 * a build.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()

/** Builds the vector once per palette and reuses the cached value. */
val _20x20Group.DislikeOutline: ImageVector
    get() {
        // The cache is reused only when the palette compares equal through Colors.AppColors'
        // equals and a vector already exists; any other case falls through to a rebuild.
        if (colors == com.brimerex.gbapp.util.extensions.colors()) {
            _dislikeOutline?.let { return it }
        }
        // The palette is stored before building so that the fill below reads the same colors now
        // recorded as the cache key; on a miss colors() is therefore called twice.
        colors = com.brimerex.gbapp.util.extensions.colors()
        // The viewport equals the default size, so one path unit maps to one dp at 20 dp and
        // scales proportionally when the icon is drawn at another size.
        _dislikeOutline = ImageVector.Builder(
            name = "Dislike outline",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        )
            .apply {
                // The path has no stroke and is drawn by fill alone. PathFillType.EvenOdd fills a
                // point only when it lies inside an odd number of subpaths, and the hollow look
                // relies on this.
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
                    // The first subpath is a rounded rectangle from x 14.921 to 17.373 and y 2.636
                    // to 10, traced from the move, the -0.655 horizontal step and the lineTo
                    // calls. The two arcToRelative calls with radius 0.818 round its right-hand
                    // corners.
                    moveTo(16.581f, 2.656f)
                    curveToRelative(-0.231f, -0.019f, -0.535f, -0.02f, -1.005f, -0.02f)
                    horizontalLineToRelative(-0.655f)
                    lineTo(14.921f, 10.0f)
                    horizontalLineToRelative(0.655f)
                    curveToRelative(0.47f, 0.0f, 0.774f, 0.0f, 1.005f, -0.02f)
                    curveToRelative(0.222f, -0.018f, 0.305f, -0.049f, 0.345f, -0.07f)
                    arcToRelative(0.818f, 0.818f, 0.0f, false, false, 0.357f, -0.357f)
                    curveToRelative(0.02f, -0.04f, 0.051f, -0.123f, 0.07f, -0.345f)
                    curveToRelative(0.018f, -0.232f, 0.02f, -0.536f, 0.02f, -1.008f)
                    lineTo(17.373f, 4.436f)
                    curveToRelative(0.0f, -0.471f, -0.002f, -0.776f, -0.02f, -1.008f)
                    curveToRelative(-0.019f, -0.222f, -0.05f, -0.304f, -0.07f, -0.344f)
                    arcToRelative(0.818f, 0.818f, 0.0f, false, false, -0.357f, -0.358f)
                    curveToRelative(-0.04f, -0.021f, -0.123f, -0.052f, -0.345f, -0.07f)
                    close()
                    // The second subpath traces the larger inner region. Its straight right edge
                    // runs at x 13.294 from y 10.718 up to y 2.636, and its other sides are built
                    // from curves and arcs that give rounded corners.
                    moveTo(13.294f, 10.718f)
                    lineTo(13.294f, 2.636f)
                    lineTo(6.862f, 2.636f)
                    curveToRelative(-0.608f, 0.0f, -1.019f, 0.0f, -1.34f, 0.025f)
                    curveToRelative(-0.31f, 0.024f, -0.474f, 0.067f, -0.594f, 0.122f)
                    arcToRelative(1.634f, 1.634f, 0.0f, false, false, -0.693f, 0.596f)
                    curveToRelative(-0.072f, 0.11f, -0.14f, 0.267f, -0.21f, 0.57f)
                    curveToRelative(-0.072f, 0.314f, -0.135f, 0.72f, -0.228f, 1.324f)
                    lineTo(3.37f, 8.055f)
                    curveToRelative(-0.121f, 0.794f, -0.204f, 1.337f, -0.232f, 1.76f)
                    curveToRelative(-0.028f, 0.413f, 0.005f, 0.624f, 0.06f, 0.768f)
                    curveToRelative(0.135f, 0.354f, 0.389f, 0.651f, 0.718f, 0.84f)
                    curveToRelative(0.135f, 0.076f, 0.338f, 0.14f, 0.75f, 0.176f)
                    curveToRelative(0.42f, 0.037f, 0.97f, 0.037f, 1.77f, 0.037f)
                    horizontalLineToRelative(0.682f)
                    curveToRelative(0.206f, 0.0f, 0.407f, 0.0f, 0.576f, 0.014f)
                    curveToRelative(0.187f, 0.015f, 0.406f, 0.051f, 0.627f, 0.164f)
                    curveToRelative(0.307f, 0.157f, 0.556f, 0.407f, 0.713f, 0.715f)
                    curveToRelative(0.112f, 0.222f, 0.148f, 0.443f, 0.164f, 0.63f)
                    curveToRelative(0.014f, 0.17f, 0.014f, 0.372f, 0.014f, 0.579f)
                    verticalLineToRelative(2.426f)
                    curveToRelative(0.0f, 0.63f, 0.486f, 1.15f, 1.106f, 1.196f)
                    lineToRelative(2.702f, -6.097f)
                    lineToRelative(0.026f, -0.06f)
                    curveToRelative(0.065f, -0.148f, 0.141f, -0.322f, 0.248f, -0.485f)
                    close()
                    // The third subpath starts at (15.607, 1.0) and is the outer contour enclosing
                    // both inner subpaths. For example, the point (16, 6) lies inside the first
                    // and third subpaths, giving a count of 2, which is even, so it stays
                    // unfilled. Points inside only this contour count 1 and are painted.
                    moveTo(15.607f, 1.0f)
                    curveToRelative(0.43f, 0.0f, 0.801f, 0.0f, 1.106f, 0.025f)
                    curveToRelative(0.323f, 0.026f, 0.643f, 0.085f, 0.951f, 0.242f)
                    curveToRelative(0.46f, 0.235f, 0.834f, 0.61f, 1.07f, 1.073f)
                    curveToRelative(0.156f, 0.31f, 0.215f, 0.631f, 0.241f, 0.955f)
                    curveToRelative(0.025f, 0.306f, 0.025f, 0.679f, 0.025f, 1.11f)
                    verticalLineToRelative(3.827f)
                    curveToRelative(0.0f, 0.43f, 0.0f, 0.803f, -0.025f, 1.11f)
                    curveToRelative(-0.026f, 0.323f, -0.085f, 0.645f, -0.242f, 0.955f)
                    arcToRelative(2.45f, 2.45f, 0.0f, false, true, -1.069f, 1.072f)
                    curveToRelative(-0.308f, 0.158f, -0.628f, 0.216f, -0.95f, 0.242f)
                    curveToRelative(-0.306f, 0.025f, -0.677f, 0.025f, -1.107f, 0.025f)
                    horizontalLineToRelative(-0.651f)
                    curveToRelative(-0.164f, 0.0f, -0.249f, 0.0f, -0.31f, 0.005f)
                    horizontalLineToRelative(-0.007f)
                    curveToRelative(0.0f, 0.002f, -0.002f, 0.004f, -0.003f, 0.005f)
                    arcToRelative(5.558f, 5.558f, 0.0f, false, false, -0.13f, 0.282f)
                    lineToRelative(-2.74f, 6.187f)
                    curveToRelative(-0.24f, 0.539f, -0.771f, 0.885f, -1.357f, 0.885f)
                    arcToRelative(2.83f, 2.83f, 0.0f, false, true, -2.825f, -2.836f)
                    verticalLineToRelative(-2.4f)
                    arcToRelative(6.72f, 6.72f, 0.0f, false, false, -0.01f, -0.482f)
                    horizontalLineToRelative(-0.012f)
                    arcToRelative(6.654f, 6.654f, 0.0f, false, false, -0.47f, -0.01f)
                    lineTo(6.4f, 13.272f)
                    curveToRelative(-0.755f, 0.0f, -1.374f, 0.0f, -1.872f, -0.042f)
                    curveToRelative(-0.514f, -0.045f, -0.986f, -0.14f, -1.414f, -0.385f)
                    arcToRelative(3.27f, 3.27f, 0.0f, false, true, -1.435f, -1.678f)
                    curveToRelative(-0.176f, -0.463f, -0.199f, -0.945f, -0.164f, -1.462f)
                    curveToRelative(0.033f, -0.501f, 0.127f, -1.115f, 0.242f, -1.863f)
                    lineToRelative(0.437f, -2.849f)
                    arcToRelative(19.85f, 19.85f, 0.0f, false, true, 0.247f, -1.416f)
                    curveToRelative(0.092f, -0.398f, 0.215f, -0.76f, 0.432f, -1.093f)
                    arcToRelative(3.27f, 3.27f, 0.0f, false, true, 1.385f, -1.193f)
                    curveToRelative(0.362f, -0.164f, 0.736f, -0.23f, 1.142f, -0.261f)
                    curveTo(5.79f, 1.0f, 6.262f, 1.0f, 6.832f, 1.0f)
                    horizontalLineToRelative(8.775f)
                    close()
                }
            }
            .build()
        // The non-null assertion cannot fail here because the variable was assigned just above in
        // the same call.
        return _dislikeOutline!!
    }
