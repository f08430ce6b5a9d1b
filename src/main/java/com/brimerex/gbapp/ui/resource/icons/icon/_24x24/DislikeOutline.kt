/*
 * Builds a 24×24 vector icon filled with the current palette's icon_primary color, caches it in a
 * file-private field and exposes it as an extension property on _24x24Group. Each read compares
 * the stored palette with currentPalette(); on a mismatch it clears the cache, so the next build
 * picks up the new color. The shape is one even-odd path of three subpaths: two inner outlines and
 * an outer boundary, where the inner outlines become holes and leave a filled outline.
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
 * Cached icon; null before the first read and right after a palette change, and non-null once the
 * getter has built it.
 */
private var _dislikeOutline: ImageVector? = null

// Palette the cached vector was built with; a change forces a rebuild.
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.DislikeOutline: ImageVector
    get() {
        // != calls equals, so a new palette object that compares equal to the stored one keeps the
        // cached vector. The stored palette is updated before the build, so the fill below reads
        // the new colors.
        if (colors != currentPalette()) {
            _dislikeOutline = null
            colors = currentPalette()
        }
        // While the palette is unchanged, every read after the first returns the same ImageVector
        // instance.
        if (_dislikeOutline != null) {
            return _dislikeOutline!!
        }
        // Viewport and default size are both 24, so one path unit equals 1dp at the default size.
        _dislikeOutline = ImageVector.Builder(
            name = "DislikeOutline",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill color is copied into the vector at build time, which is why a palette
            // change has to rebuild it rather than reuse the cache. Stroke is null, so the stroke
            // width, cap, join and miter values draw nothing.
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd,
            ) {
                // First inner subpath: a rounded box whose left edge is at x 17.989 (18.793 -
                // 0.804) from y 3 to y 12 and whose right edge is at x 21. Under even-odd filling
                // it is cut out of the outer area.
                moveTo(20.028f, 3.024f)
                curveTo(19.744f, 3.0f, 19.371f, 3.0f, 18.793f, 3.0f)
                horizontalLineToRelative(-0.804f)
                verticalLineToRelative(9.0f)
                horizontalLineToRelative(0.804f)
                curveToRelative(0.578f, 0.0f, 0.951f, 0.0f, 1.235f, -0.024f)
                curveToRelative(0.273f, -0.022f, 0.374f, -0.06f, 0.424f, -0.085f)
                curveToRelative(0.19f, -0.097f, 0.343f, -0.25f, 0.439f, -0.438f)
                curveToRelative(0.025f, -0.049f, 0.063f, -0.15f, 0.085f, -0.421f)
                curveToRelative(0.023f, -0.283f, 0.024f, -0.655f, 0.024f, -1.232f)
                // Straight right edge at x 21, from about y 9.8 up to y 5.2, before the top-right
                // corner curves back.
                lineTo(21f, 5.2f)
                curveToRelative(0f, -0.577f, 0f, -0.949f, -0.024f, -1.232f)
                curveToRelative(-0.022f, -0.271f, -0.06f, -0.372f, -0.085f, -0.421f)
                arcToRelative(1.002f, 1.002f, 0f, false, false, -0.439f, -0.438f)
                curveToRelative(-0.05f, -0.025f, -0.151f, -0.063f, -0.424f, -0.085f)
                close()
                // Second inner subpath, also a hole. It starts at x 15.989, 2 units left of the
                // first hole, so the 2-unit strip between the two holes stays filled.
                moveTo(15.989f, 12.877f)
                lineTo(15.989f, 3f)
                horizontalLineToRelative(-7.9f)
                curveToRelative(-0.748f, 0.0f, -1.253f, 0.0f, -1.647f, 0.03f)
                curveToRelative(-0.38f, 0.03f, -0.583f, 0.082f, -0.73f, 0.149f)
                curveToRelative(-0.348f, 0.157f, -0.644f, 0.41f, -0.852f, 0.729f)
                curveToRelative(-0.089f, 0.135f, -0.171f, 0.325f, -0.258f, 0.696f)
                curveToRelative(-0.089f, 0.384f, -0.166f, 0.881f, -0.28f, 1.619f)
                lineToRelative(-0.524f, 3.4f)
                curveToRelative(-0.15f, 0.97f, -0.251f, 1.634f, -0.286f, 2.15f)
                curveToRelative(-0.034f, 0.506f, 0.007f, 0.763f, 0.074f, 0.94f)
                curveToRelative(0.166f, 0.433f, 0.478f, 0.795f, 0.883f, 1.025f)
                curveToRelative(0.165f, 0.094f, 0.414f, 0.173f, 0.921f, 0.217f)
                curveToRelative(0.516f, 0.044f, 1.19f, 0.045f, 2.174f, 0.045f)
                horizontalLineToRelative(0.839f)
                curveToRelative(0.253f, 0.0f, 0.499f, 0.0f, 0.707f, 0.017f)
                curveToRelative(0.229f, 0.019f, 0.499f, 0.063f, 0.77f, 0.2f)
                arcToRelative(2f, 2f, 0f, false, true, 0.875f, 0.874f)
                curveToRelative(0.14f, 0.272f, 0.183f, 0.542f, 0.202f, 0.77f)
                curveToRelative(0.017f, 0.209f, 0.017f, 0.455f, 0.017f, 0.707f)
                verticalLineToRelative(2.966f)
                curveToRelative(0f, 0.77f, 0.597f, 1.405f, 1.36f, 1.462f)
                lineToRelative(3.319f, -7.453f)
                lineToRelative(0.032f, -0.072f)
                curveToRelative(0.08f, -0.182f, 0.173f, -0.395f, 0.304f, -0.594f)
                close()
                // Outer boundary, drawn last. A point inside it but outside both holes is enclosed
                // once and filled, and a point inside a hole is enclosed twice and left clear.
                moveTo(18.832f, 1f)
                curveToRelative(0.528f, 0.0f, 0.984f, 0.0f, 1.359f, 0.03f)
                curveToRelative(0.396f, 0.033f, 0.79f, 0.104f, 1.168f, 0.297f)
                arcToRelative(3.002f, 3.002f, 0f, false, true, 1.313f, 1.31f)
                curveToRelative(0.194f, 0.379f, 0.265f, 0.772f, 0.297f, 1.168f)
                curveToRelative(0.031f, 0.374f, 0.031f, 0.83f, 0.031f, 1.356f)
                lineTo(23f, 9.84f)
                curveToRelative(0f, 0.527f, 0f, 0.981f, -0.03f, 1.356f)
                curveToRelative(-0.033f, 0.396f, -0.104f, 0.79f, -0.298f, 1.168f)
                arcToRelative(3.002f, 3.002f, 0f, false, true, -1.313f, 1.31f)
                curveToRelative(-0.379f, 0.193f, -0.772f, 0.264f, -1.168f, 0.296f)
                curveToRelative(-0.375f, 0.031f, -0.831f, 0.031f, -1.36f, 0.031f)
                horizontalLineToRelative(-0.8f)
                arcToRelative(6.925f, 6.925f, 0f, false, false, -0.389f, 0.006f)
                lineToRelative(-0.003f, 0.006f)
                arcToRelative(6.905f, 6.905f, 0f, false, false, -0.16f, 0.345f)
                lineToRelative(-3.367f, 7.562f)
                // Absolute arc to (12.444, 23), the lowest point of the shape, 1 unit above the
                // bottom of the viewport.
                arcTo(1.824f, 1.824f, 0f, false, true, 12.444f, 23f)
                arcToRelative(3.468f, 3.468f, 0f, false, true, -3.47f, -3.466f)
                lineTo(8.974f, 16.6f)
                arcToRelative(8.167f, 8.167f, 0f, false, false, -0.012f, -0.588f)
                lineToRelative(-0.015f, -0.002f)
                curveTo(8.83f, 16f, 8.668f, 16f, 8.37f, 16f)
                horizontalLineToRelative(-0.852f)
                curveToRelative(-0.928f, 0.0f, -1.688f, 0.0f, -2.3f, -0.053f)
                curveToRelative(-0.632f, -0.054f, -1.211f, -0.17f, -1.737f, -0.47f)
                arcToRelative(4.002f, 4.002f, 0f, false, true, -1.764f, -2.05f)
                curveToRelative(-0.216f, -0.566f, -0.244f, -1.156f, -0.201f, -1.788f)
                curveToRelative(0.04f, -0.612f, 0.156f, -1.362f, 0.297f, -2.277f)
                lineToRelative(0.537f, -3.481f)
                curveToRelative(0.107f, -0.691f, 0.195f, -1.265f, 0.304f, -1.73f)
                curveToRelative(0.113f, -0.488f, 0.264f, -0.93f, 0.53f, -1.338f)
                arcToRelative(4.005f, 4.005f, 0f, false, true, 1.703f, -1.457f)
                curveToRelative(0.444f, -0.2f, 0.904f, -0.282f, 1.403f, -0.32f)
                // The top edge ends at x 8.05 + 10.78 = 18.83, and close() covers the remaining
                // 0.002 back to the start at x 18.832.
                curveTo(6.769f, 1f, 7.35f, 1f, 8.05f, 1f)
                horizontalLineToRelative(10.78f)
                close()
            }
        }.build()
        // The field was assigned just above, so !! does not throw here.
        return _dislikeOutline!!
    }
