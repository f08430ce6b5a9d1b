/*
 * Builds a 28 by 28 dp vector icon from a single even-odd path tinted with icon_primary, and
 * exposes it as an extension property on _28x28Group. The result is cached in file-level state
 * along with the palette it was built from. A read rebuilds only when the cache is empty or the
 * current palette no longer equals the stored one. The colors var must be updated before the
 * builder runs, because the fill reads it.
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
 * Cached vector; null until the first read.
 */
private var _flashOn: ImageVector? = null
/**
 * Palette used for the cached vector, captured at initialization and replaced on each rebuild.
 */
private var colors: Colors.AppColors = currentPalette()

// The cached vector is rebuilt whenever the app colors change.
val _28x28Group.FlashOn: ImageVector
    get() {
        // The null check forces a build on the first read even if the palette has not changed
        // since initialization.
        if (_flashOn != null && colors == currentPalette()) {
            return _flashOn!!
        }
        colors = currentPalette()
        _flashOn = ImageVector.Builder(
            name = "FlashOn",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f
        ).apply {
            // Stroke is null, so only the fill is drawn and the stroke parameters have no effect.
            // EvenOdd makes overlapping regions of the two subpaths alternate between filled and
            // unfilled.
            path(
                fill = SolidColor(
                    colors.icon_primary
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Tracing the relative steps from 15.63, 1.098: the curve ends at 16.323, 2.328,
                // the line at 15.321, 10.455, and the horizontal step at 22.546, 10.455.
                moveTo(15.63f, 1.098f)
                curveToRelative(0.475f, 0.209f, 0.758f, 0.71f, 0.693f, 1.23f)
                lineToRelative(-1.002f, 8.127f)
                horizontalLineToRelative(7.225f)
                curveToRelative(0.28f, 0f, 0.565f, 0f, 0.798f, 0.02f)
                curveToRelative(0.22f, 0.021f, 0.64f, 0.074f, 1.006f, 0.373f)
                curveToRelative(0.418f, 0.343f, 0.658f, 0.861f, 0.65f, 1.406f)
                curveToRelative(-0.007f, 0.476f, -0.236f, 0.838f, -0.362f, 1.022f)
                arcToRelative(9.564f, 9.564f, 0f, false, true, -0.495f, 0.635f)
                lineTo(13.73f, 26.575f)
                arcToRelative(1.156f, 1.156f, 0f, false, true, -1.36f, 0.327f)
                arcToRelative(1.185f, 1.185f, 0f, false, true, -0.693f, -1.23f)
                lineToRelative(1.002f, -8.127f)
                // Absolute horizontal line to x 5.454, keeping the current y.
                horizontalLineTo(5.454f)
                curveToRelative(-0.28f, 0f, -0.565f, 0f, -0.798f, -0.02f)
                curveToRelative(-0.22f, -0.021f, -0.64f, -0.074f, -1.006f, -0.373f)
                arcTo(1.782f, 1.782f, 0f, false, true, 3.0f, 15.745f)
                curveToRelative(0.007f, -0.476f, 0.236f, -0.838f, 0.362f, -1.022f)
                curveToRelative(0.133f, -0.195f, 0.315f, -0.416f, 0.495f, -0.635f)
                lineToRelative(0.027f, -0.033f)
                lineTo(14.27f, 1.426f)
                arcToRelative(1.156f, 1.156f, 0f, false, true, 1.36f, -0.328f)
                close()
                // Inner subpath. Where it overlaps the outer contour, even-odd filling leaves that
                // area unpainted.
                moveTo(5.995f, 15.182f)
                horizontalLineTo(14.0f)
                curveToRelative(0.335f, 0f, 0.653f, 0.145f, 0.874f, 0.4f)
                curveToRelative(0.222f, 0.254f, 0.325f, 0.592f, 0.283f, 0.928f)
                lineToRelative(-0.673f, 5.455f)
                lineToRelative(7.522f, -9.147f)
                // Absolute x of 14.0, unlike the relative steps around it, so the segment ends at
                // the same x as the horizontal line at the start of this subpath.
                horizontalLineTo(14.0f)
                arcToRelative(1.16f, 1.16f, 0f, false, true, -0.874f, -0.4f)
                arcToRelative(1.193f, 1.193f, 0f, false, true, -0.283f, -0.928f)
                lineToRelative(0.673f, -5.455f)
                lineToRelative(-7.522f, 9.147f)
                close()
            }
        }.build()

        // Non-null because it was assigned just above.
        return _flashOn!!
    }
