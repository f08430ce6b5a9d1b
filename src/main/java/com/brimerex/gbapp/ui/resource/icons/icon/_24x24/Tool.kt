/*
 * Builds and caches a 24-by-24 filled vector icon for _24x24Group.Tool in the palette's
 * icon_primary color. A file-private vector and the palette it was built with are checked on every
 * read. The stored vector is returned while the palette still compares equal, and it is rebuilt
 * and the palette re-recorded otherwise. The picture is one even-odd path of four subpaths, so
 * wherever the later outlines overlap the first one the overlap is left unfilled.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Last built vector. It is null until the first read of Tool, so that read always builds.
 */
private var _tool: ImageVector? = null
/**
 * Palette the cached vector was built with. It is private to this file, so other icon files with a
 * field of the same name keep their own copy. On the first read it may already match, but _tool is
 * still null, so the build runs anyway.
 */
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.Tool: ImageVector
    get() {
        // The cached vector is reused only while the color scheme is unchanged
        if (colors == currentPalette()) {
            // The comparison uses ==, so the equals of Colors.AppColors decides what counts as
            // unchanged. A match with nothing stored falls through to the build.
            _tool?.let {
                return it
            }
        }
        // Recorded before building, so the fill color read below and the stored palette are the
        // same value.
        colors = currentPalette()

        // Viewport and default size are both 24, so one path unit maps to one dp at the default
        // size.
        _tool = ImageVector.Builder(
            name = "Tool",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With EvenOdd, a point covered by an even number of subpaths stays empty. Stroke is
            // null, so the other stroke settings draw nothing.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer outline. Relative steps add to the current point and absolute ones set it,
                // so changing one relative step shifts everything up to the next absolute command.
                // Traced: the arc ends at (3.316, 1.051), the line at (6.316, 2.051), the arcTo at
                // (7, 3), and the vertical step at (7, 5.586).
                moveTo(2.293f, 1.293f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.023f, -0.242f)
                lineToRelative(3.0f, 1.0f)
                arcTo(1.0f, 1.0f, 0.0f, false, true, 7.0f, 3.0f)
                verticalLineToRelative(2.586f)
                lineToRelative(3.11f, 3.11f)
                // This radius-6.5 arc runs from (10.11, 8.696) to (19.761, 1.876).
                arcToRelative(6.5f, 6.5f, 0.0f, false, true, 9.651f, -6.82f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.205f, 1.572f)
                lineToRelative(-2.628f, 2.628f)
                curveToRelative(-0.21f, 0.21f, -0.323f, 0.325f, -0.4f, 0.414f)
                lineToRelative(-0.008f, 0.01f)
                lineToRelative(0.009f, 0.01f)
                curveToRelative(0.076f, 0.09f, 0.19f, 0.205f, 0.4f, 0.414f)
                lineToRelative(0.237f, 0.238f)
                curveToRelative(0.21f, 0.21f, 0.325f, 0.323f, 0.414f, 0.4f)
                lineToRelative(0.01f, 0.008f)
                lineToRelative(0.01f, -0.009f)
                curveToRelative(0.09f, -0.076f, 0.205f, -0.19f, 0.414f, -0.4f)
                lineToRelative(2.458f, -2.457f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.632f, 0.327f)
                arcToRelative(6.503f, 6.503f, 0.0f, false, true, -4.322f, 8.747f)
                lineToRelative(3.015f, 3.015f)
                // The large-arc flag is true, so this radius-3.121 arc takes the long way round
                // and forms a rounded end rather than a shallow bend.
                arcToRelative(3.121f, 3.121f, 0.0f, true, true, -4.414f, 4.414f)
                // Absolute again at (12, 16.414). The next step moves by (-4.793, 4.793) to
                // (7.207, 21.207).
                lineTo(12.0f, 16.414f)
                lineToRelative(-4.793f, 4.793f)
                arcToRelative(3.121f, 3.121f, 0.0f, false, true, -4.414f, -4.414f)
                // These absolute points, (9.086, 10.5), (5.586, 7) and (3, 7), lead back toward
                // the start, and close() joins the outline.
                lineTo(9.086f, 10.5f)
                lineTo(5.586f, 7.0f)
                lineTo(3.0f, 7.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.949f, -0.684f)
                lineToRelative(-1.0f, -3.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.242f, -1.023f)
                lineToRelative(1.0f, -1.0f)
                close()
                // Second subpath, with corners at (5, 5), (5, 3.72), (3.27, 3.144), (3.144, 3.27)
                // and (3.721, 5). A point such as (4, 4) lies inside both this subpath and the
                // first outline, so it is covered twice and left empty.
                moveTo(5.0f, 5.0f)
                lineTo(5.0f, 3.72f)
                lineToRelative(-1.73f, -0.576f)
                lineToRelative(-0.126f, 0.126f)
                lineTo(3.721f, 5.0f)
                lineTo(5.0f, 5.0f)
                close()
                // Third subpath. Where it overlaps the first outline, even-odd filling leaves the
                // overlap empty, so the long run of tiny steps shapes an opening.
                moveTo(11.206f, 11.208f)
                lineTo(4.207f, 18.208f)
                arcToRelative(1.121f, 1.121f, 0.0f, false, false, 1.586f, 1.585f)
                lineToRelative(7.157f, -7.157f)
                lineToRelative(0.058f, -0.058f)
                lineToRelative(0.128f, -0.128f)
                lineToRelative(0.097f, -0.097f)
                arcToRelative(1.998f, 1.998f, 0.0f, false, true, 0.476f, -0.354f)
                curveToRelative(0.097f, -0.053f, 0.216f, -0.11f, 0.36f, -0.154f)
                arcToRelative(1.963f, 1.963f, 0.0f, false, true, 0.45f, -0.078f)
                curveToRelative(0.27f, -0.023f, 0.538f, 0.005f, 0.787f, 0.073f)
                curveToRelative(0.104f, 0.028f, 0.209f, 0.053f, 0.316f, 0.075f)
                horizontalLineToRelative(0.001f)
                lineToRelative(0.059f, 0.01f)
                arcTo(4.487f, 4.487f, 0.0f, false, false, 16.5f, 12.0f)
                arcTo(4.5f, 4.5f, 0.0f, false, false, 21.0f, 7.415f)
                lineToRelative(-1.184f, 1.183f)
                arcToRelative(8.884f, 8.884f, 0.0f, false, true, -0.511f, 0.488f)
                arcToRelative(2.021f, 2.021f, 0.0f, false, true, -0.687f, 0.402f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, -1.236f, 0.0f)
                arcToRelative(2.023f, 2.023f, 0.0f, false, true, -0.687f, -0.402f)
                arcToRelative(9.175f, 9.175f, 0.0f, false, true, -0.51f, -0.488f)
                lineToRelative(-0.283f, -0.282f)
                curveToRelative(-0.179f, -0.179f, -0.353f, -0.352f, -0.488f, -0.512f)
                arcToRelative(2.022f, 2.022f, 0.0f, false, true, -0.402f, -0.686f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.0f, -1.236f)
                curveToRelative(0.094f, -0.29f, 0.254f, -0.512f, 0.402f, -0.686f)
                curveToRelative(0.135f, -0.16f, 0.31f, -0.333f, 0.488f, -0.512f)
                lineToRelative(1.577f, -1.577f)
                arcToRelative(4.5f, 4.5f, 0.0f, false, false, -5.394f, 5.27f)
                lineToRelative(0.004f, 0.018f)
                curveToRelative(0.045f, 0.228f, 0.084f, 0.425f, 0.109f, 0.584f)
                curveToRelative(0.023f, 0.15f, 0.051f, 0.356f, 0.03f, 0.567f)
                curveToRelative(-0.01f, 0.11f, -0.029f, 0.24f, -0.073f, 0.385f)
                arcToRelative(1.957f, 1.957f, 0.0f, false, true, -0.153f, 0.36f)
                curveToRelative(-0.144f, 0.268f, -0.382f, 0.505f, -0.58f, 0.701f)
                lineToRelative(-0.058f, 0.058f)
                lineToRelative(-0.156f, 0.156f)
                verticalLineToRelative(0.001f)
                lineToRelative(-0.002f, 0.001f)
                close()
                // Fourth subpath, starting at absolute (13.414, 15). Overlaps with earlier
                // subpaths follow the same even-odd counting.
                moveTo(13.414f, 15.0f)
                lineToRelative(4.793f, 4.793f)
                arcToRelative(1.121f, 1.121f, 0.0f, false, false, 1.586f, -1.586f)
                lineToRelative(-4.282f, -4.282f)
                arcToRelative(6.372f, 6.372f, 0.0f, false, true, -0.275f, -0.048f)
                arcToRelative(16.487f, 16.487f, 0.0f, false, false, -0.584f, -0.108f)
                arcToRelative(8.576f, 8.576f, 0.0f, false, false, -0.28f, 0.272f)
                lineToRelative(-0.008f, 0.01f)
                lineToRelative(-0.95f, 0.949f)
                close()
            }
        }.build()
        // _tool was assigned from build() just above, so the non-null assertion holds.
        return _tool!!
    }
