/*
 * Supplies the Sale box icon as an extension property on _40x40Group, using the same palette-keyed
 * cache as Dzen. The getter reuses the stored vector while colors matches currentPalette();
 * otherwise it saves the palette and rebuilds. The 40x40 image is two even-odd paths drawn in
 * order: a light rounded square, then a larger accent rounded square that contains cutouts. The
 * cutouts are holes in the accent layer, so the light square underneath shows through them and the
 * marks appear in the light color without a path of their own.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._40x40

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._40x40Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

val _40x40Group.SaleBox: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette() && _saleBox != null) return _saleBox!!
        // Updated before Builder runs because both fills read colors. This top-level colors is
        // private to this file, so it keys this icon's cache separately from the same-named
        // variable in Dzen.kt.
        colors = currentPalette()
        _saleBox = Builder(name = "Sale box", defaultWidth = 40.0.dp, defaultHeight = 40.0.dp,
                viewportWidth = 40.0f, viewportHeight = 40.0f).apply {
            // A light rounded square spanning about 4 to 36 on both axes, lying within the accent
            // path's outline. It becomes visible only through that path's holes. It must be drawn
            // first; drawn second, it would cover the accent layer.
            path(fill = SolidColor(colors.global_light_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(13.564f, 4.0f)
                horizontalLineToRelative(13.222f)
                curveToRelative(1.288f, 0.0f, 2.351f, 0.0f, 3.217f, 0.071f)
                curveToRelative(0.9f, 0.074f, 1.726f, 0.231f, 2.503f, 0.627f)
                arcToRelative(6.4f, 6.4f, 0.0f, false, true, 2.796f, 2.797f)
                curveToRelative(0.396f, 0.776f, 0.554f, 1.603f, 0.627f, 2.503f)
                curveToRelative(0.071f, 0.865f, 0.071f, 1.928f, 0.071f, 3.216f)
                verticalLineToRelative(13.573f)
                curveToRelative(0.0f, 1.288f, 0.0f, 2.35f, -0.07f, 3.216f)
                curveToRelative(-0.074f, 0.9f, -0.232f, 1.727f, -0.628f, 2.503f)
                arcToRelative(6.4f, 6.4f, 0.0f, false, true, -2.796f, 2.797f)
                curveToRelative(-0.777f, 0.396f, -1.604f, 0.553f, -2.503f, 0.627f)
                curveToRelative(-0.866f, 0.07f, -1.929f, 0.07f, -3.217f, 0.07f)
                horizontalLineTo(13.214f)
                curveToRelative(-1.288f, 0.0f, -2.35f, 0.0f, -3.217f, -0.07f)
                curveToRelative(-0.899f, -0.074f, -1.726f, -0.231f, -2.502f, -0.627f)
                arcToRelative(6.4f, 6.4f, 0.0f, false, true, -2.797f, -2.797f)
                curveToRelative(-0.396f, -0.776f, -0.554f, -1.603f, -0.627f, -2.503f)
                arcToRelative(26.613f, 26.613f, 0.0f, false, true, -0.067f, -1.892f)
                arcToRelative(1.596f, 1.596f, 0.0f, false, true, -0.002f, -0.196f)
                curveTo(4.0f, 27.56f, 4.0f, 27.184f, 4.0f, 26.787f)
                verticalLineTo(13.214f)
                curveToRelative(0.0f, -1.288f, 0.0f, -2.35f, 0.071f, -3.216f)
                curveToRelative(0.073f, -0.9f, 0.231f, -1.727f, 0.627f, -2.503f)
                arcToRelative(6.4f, 6.4f, 0.0f, false, true, 2.797f, -2.797f)
                curveToRelative(0.776f, -0.396f, 1.603f, -0.553f, 2.502f, -0.627f)
                curveToRelative(0.866f, -0.07f, 1.93f, -0.07f, 3.217f, -0.07f)
                horizontalLineToRelative(0.35f)
                close()
            }
            path(fill = SolidColor(colors.icon_accent), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer outline runs from 3 to 37 with corner arcs of radius 6.8. Together
                // with the inner subpaths below, it forms one even-odd fill, so each inner subpath
                // lying inside this outline becomes a hole rather than being painted.
                moveTo(13.161f, 3.0f)
                lineTo(27.21f, 3.0f)
                curveToRelative(1.369f, 0.0f, 2.498f, 0.0f, 3.418f, 0.075f)
                curveToRelative(0.956f, 0.078f, 1.834f, 0.246f, 2.66f, 0.666f)
                arcToRelative(6.8f, 6.8f, 0.0f, false, true, 2.97f, 2.972f)
                curveToRelative(0.421f, 0.825f, 0.589f, 1.704f, 0.667f, 2.66f)
                curveToRelative(0.075f, 0.92f, 0.075f, 2.049f, 0.075f, 3.417f)
                verticalLineToRelative(14.42f)
                curveToRelative(0.0f, 1.369f, 0.0f, 2.498f, -0.075f, 3.418f)
                curveToRelative(-0.078f, 0.956f, -0.246f, 1.834f, -0.666f, 2.66f)
                arcToRelative(6.8f, 6.8f, 0.0f, false, true, -2.972f, 2.971f)
                curveToRelative(-0.825f, 0.42f, -1.703f, 0.588f, -2.659f, 0.666f)
                curveToRelative(-0.92f, 0.075f, -2.05f, 0.075f, -3.418f, 0.075f)
                lineTo(12.79f, 37.0f)
                curveToRelative(-1.368f, 0.0f, -2.498f, 0.0f, -3.418f, -0.075f)
                curveToRelative(-0.955f, -0.078f, -1.834f, -0.245f, -2.659f, -0.666f)
                arcToRelative(6.8f, 6.8f, 0.0f, false, true, -2.972f, -2.972f)
                curveToRelative(-0.42f, -0.825f, -0.587f, -1.703f, -0.666f, -2.659f)
                arcToRelative(28.275f, 28.275f, 0.0f, false, true, -0.071f, -2.01f)
                arcToRelative(1.695f, 1.695f, 0.0f, false, true, -0.002f, -0.208f)
                curveTo(3.0f, 28.032f, 3.0f, 27.633f, 3.0f, 27.21f)
                lineTo(3.0f, 12.79f)
                curveToRelative(0.0f, -1.368f, 0.0f, -2.498f, 0.075f, -3.418f)
                curveToRelative(0.079f, -0.955f, 0.246f, -1.834f, 0.666f, -2.659f)
                arcToRelative(6.8f, 6.8f, 0.0f, false, true, 2.972f, -2.972f)
                curveToRelative(0.825f, -0.42f, 1.704f, -0.588f, 2.66f, -0.666f)
                curveTo(10.292f, 3.0f, 11.421f, 3.0f, 12.79f, 3.0f)
                horizontalLineToRelative(0.371f)
                close()
                // A diagonal bar from top right to bottom left. It has a rounded end from
                // (31.464,9.19) to (31.464,11.311) and a line of (-20.824,21) to (10.64,32.311).
                // The opposite rounded end reaches (8.536,30.19), and a line of (20.825,-21) leads
                // back up.
                moveTo(31.464f, 9.19f)
                arcToRelative(1.508f, 1.508f, 0.0f, false, true, 0.0f, 2.121f)
                lineToRelative(-20.824f, 21.0f)
                arcToRelative(1.479f, 1.479f, 0.0f, false, true, -2.104f, 0.0f)
                arcToRelative(1.509f, 1.509f, 0.0f, false, true, 0.0f, -2.121f)
                lineToRelative(20.825f, -21.0f)
                arcToRelative(1.479f, 1.479f, 0.0f, false, true, 2.104f, 0.0f)
                close()
                // An oval built from four curves starting at its left point (23.72,27.5). A half
                // width of 3.719 and half height of 3.75 put its center at (27.439,27.5), on the
                // lower right side of the bar.
                moveTo(23.72f, 27.5f)
                curveToRelative(0.0f, -2.07f, 1.665f, -3.75f, 3.719f, -3.75f)
                curveToRelative(2.053f, 0.0f, 3.718f, 1.68f, 3.718f, 3.75f)
                curveToRelative(0.0f, 2.072f, -1.665f, 3.75f, -3.718f, 3.75f)
                curveToRelative(-2.054f, 0.0f, -3.719f, -1.678f, -3.719f, -3.75f)
                close()
                // A curved shape in the upper left starting at (17,13.837). It is also a hole, so
                // it takes the light color like the bar and the oval.
                moveTo(17.0f, 13.837f)
                curveToRelative(-0.135f, -1.677f, -0.961f, -2.729f, -1.69f, -3.656f)
                curveToRelative(-0.675f, -0.859f, -1.259f, -1.602f, -1.259f, -2.696f)
                arcToRelative(0.233f, 0.233f, 0.0f, false, false, -0.134f, -0.208f)
                arcToRelative(0.258f, 0.258f, 0.0f, false, false, -0.258f, 0.018f)
                curveToRelative(-1.095f, 0.74f, -2.008f, 1.989f, -2.327f, 3.18f)
                curveToRelative(-0.222f, 0.829f, -0.251f, 1.76f, -0.255f, 2.377f)
                curveToRelative(-1.011f, -0.204f, -1.24f, -1.634f, -1.243f, -1.65f)
                arcToRelative(0.229f, 0.229f, 0.0f, false, false, -0.042f, -0.101f)
                arcToRelative(0.245f, 0.245f, 0.0f, false, false, -0.087f, -0.073f)
                arcToRelative(0.26f, 0.26f, 0.0f, false, false, -0.224f, -0.004f)
                curveToRelative(-0.053f, 0.025f, -1.302f, 0.624f, -1.374f, 3.018f)
                curveToRelative(-0.005f, 0.08f, -0.006f, 0.16f, -0.006f, 0.24f)
                // The shape bottoms out at y=18.5: this curve ends at (12.564,18.5), and the short
                // horizontal step moves it to (12.576,18.5).
                curveToRelative(0.0f, 2.326f, 2.002f, 4.218f, 4.463f, 4.218f)
                horizontalLineToRelative(0.012f)
                curveToRelative(2.454f, -0.006f, 4.45f, -1.896f, 4.45f, -4.218f)
                // This last relative curve lands back on (17,13.837). For example, 17.026-0.026=17
                // and 14.282-0.445=13.837, so close() adds a zero-length segment.
                curveToRelative(0.0f, -0.117f, -0.026f, -0.445f, -0.026f, -0.445f)
                close()
            }
        }.build()
        // Non-null here because _saleBox was assigned earlier in this same call.
        return _saleBox!!
    }

/**
 * The cached vector, null until the first read and rebuilt whenever the palette changes.
 */
@Suppress("ObjectPropertyName")
private var _saleBox: ImageVector? = null

/**
 * The palette snapshot serves as both the cache key and the source of the fill colors. It starts
 * as the palette at file initialization; because the cache is still null then, the first read
 * builds anyway.
 */
private var colors: Colors.AppColors = currentPalette()
