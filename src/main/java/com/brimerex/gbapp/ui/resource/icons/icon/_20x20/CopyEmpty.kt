/*
 * Builds a 20 by 20 vector icon from three even-odd subpaths filled with the palette's
 * icon_primary colour, and serves it through an extension property on _20x20Group. The built
 * ImageVector is cached in a file-private var next to the palette it was built with. Each read
 * compares that palette with a fresh currentPalette() result and drops the cache on a mismatch. It
 * rebuilds only when the cache is empty, so the icon is built once per palette rather than on
 * every read.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached icon, null before the first read and again after a palette change; the getter treats null
 * as the signal to rebuild.
 */
private var _copyEmpty: ImageVector? = null

/**
 * Palette the cache was built with, first taken at file initialisation. In this file `colors`
 * means this property, while the imported palette function is reached as currentPalette().
 */
private var colors = currentPalette()

public val _20x20Group.CopyEmpty: ImageVector
    get() {
        // The cached icon is rebuilt whenever the app colour scheme changes.
        if (colors != currentPalette()) {
            // Only the cache is cleared here, which guarantees that the null check below falls
            // through to a rebuild.
            _copyEmpty = null
        }

        // This is stored on every read, so the Builder below takes icon_primary from the palette
        // just compared.
        colors = currentPalette()

        if (_copyEmpty != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level property after
            // a null check.
            return _copyEmpty!!
        }
        // Viewport and default size are both 20, so one path unit is one dp.
        _copyEmpty = Builder(
            name = "Copy empty", defaultWidth = 20.0.dp, defaultHeight =
            20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // With stroke null, only the solid fill is drawn. EvenOdd leaves unfilled any area
            // covered an even number of times, so the later subpaths cut openings in this outline.
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Outer outline. h 6.281 reaches x 10.686, and the five corner curves then add
                // 3.405 to both x and y, ending at (14.091, 4.405).
                moveTo(4.405f, 1.0f)
                horizontalLineToRelative(6.281f)
                curveToRelative(0.431f, 0.0f, 0.803f, 0.0f, 1.11f, 0.025f)
                curveToRelative(0.324f, 0.026f, 0.645f, 0.085f, 0.955f, 0.242f)
                curveToRelative(0.462f, 0.236f, 0.837f, 0.611f, 1.072f, 1.073f)
                curveToRelative(0.158f, 0.31f, 0.216f, 0.631f, 0.243f, 0.955f)
                curveToRelative(0.025f, 0.306f, 0.025f, 0.678f, 0.025f, 1.11f)
                // v 1.504 brings y to 5.909 and h 1.504 brings x to 15.595, forming the step to
                // the second, offset square; its corner ends at (19, 9.314).
                verticalLineToRelative(1.504f)
                horizontalLineToRelative(1.504f)
                curveToRelative(0.431f, 0.0f, 0.804f, 0.0f, 1.11f, 0.025f)
                curveToRelative(0.324f, 0.026f, 0.645f, 0.085f, 0.955f, 0.242f)
                curveToRelative(0.462f, 0.236f, 0.837f, 0.611f, 1.073f, 1.073f)
                curveToRelative(0.157f, 0.31f, 0.216f, 0.631f, 0.242f, 0.955f)
                curveToRelative(0.025f, 0.306f, 0.025f, 0.678f, 0.025f, 1.11f)
                verticalLineToRelative(6.281f)
                curveToRelative(0.0f, 0.431f, 0.0f, 0.803f, -0.025f, 1.11f)
                curveToRelative(-0.026f, 0.323f, -0.085f, 0.645f, -0.242f, 0.955f)
                arcToRelative(2.454f, 2.454f, 0.0f, false, true, -1.073f, 1.072f)
                curveToRelative(-0.31f, 0.158f, -0.631f, 0.216f, -0.955f, 0.243f)
                curveToRelative(-0.306f, 0.025f, -0.678f, 0.025f, -1.11f, 0.025f)
                // Absolute line along the bottom edge at y 19. The lower-left corner then mirrors
                // the earlier step, coming back in at (4.405, 14.091).
                lineTo(9.314f, 19.0f)
                curveToRelative(-0.431f, 0.0f, -0.803f, 0.0f, -1.11f, -0.025f)
                curveToRelative(-0.323f, -0.027f, -0.645f, -0.085f, -0.955f, -0.243f)
                arcToRelative(2.454f, 2.454f, 0.0f, false, true, -1.072f, -1.072f)
                curveToRelative(-0.158f, -0.31f, -0.216f, -0.632f, -0.243f, -0.955f)
                curveToRelative(-0.025f, -0.307f, -0.025f, -0.679f, -0.025f, -1.11f)
                verticalLineToRelative(-1.504f)
                lineTo(4.405f, 14.091f)
                curveToRelative(-0.431f, 0.0f, -0.803f, 0.0f, -1.11f, -0.025f)
                curveToRelative(-0.323f, -0.027f, -0.645f, -0.085f, -0.955f, -0.243f)
                arcToRelative(2.455f, 2.455f, 0.0f, false, true, -1.072f, -1.072f)
                curveToRelative(-0.158f, -0.31f, -0.216f, -0.632f, -0.243f, -0.955f)
                curveTo(1.0f, 11.489f, 1.0f, 11.117f, 1.0f, 10.686f)
                lineTo(1.0f, 4.405f)
                curveToRelative(0.0f, -0.432f, 0.0f, -0.804f, 0.025f, -1.11f)
                curveToRelative(0.027f, -0.324f, 0.085f, -0.645f, 0.243f, -0.955f)
                curveToRelative(0.235f, -0.462f, 0.61f, -0.837f, 1.072f, -1.073f)
                curveToRelative(0.31f, -0.157f, 0.632f, -0.216f, 0.955f, -0.242f)
                curveTo(3.602f, 1.0f, 3.974f, 1.0f, 4.405f, 1.0f)
                close()
                // Second subpath, the opening in the lower-right square. It reaches x 17.364,
                // leaving a band 1.636 wide to the outer edge at 19.
                moveTo(7.545f, 14.09f)
                verticalLineToRelative(1.473f)
                curveToRelative(0.0f, 0.472f, 0.001f, 0.777f, 0.02f, 1.009f)
                curveToRelative(0.018f, 0.222f, 0.05f, 0.304f, 0.07f, 0.345f)
                arcToRelative(0.81f, 0.81f, 0.0f, false, false, 0.357f, 0.357f)
                curveToRelative(0.04f, 0.02f, 0.123f, 0.052f, 0.345f, 0.07f)
                curveToRelative(0.232f, 0.019f, 0.537f, 0.02f, 1.009f, 0.02f)
                horizontalLineToRelative(6.218f)
                curveToRelative(0.471f, 0.0f, 0.776f, -0.001f, 1.008f, -0.02f)
                curveToRelative(0.222f, -0.018f, 0.305f, -0.05f, 0.345f, -0.07f)
                arcToRelative(0.818f, 0.818f, 0.0f, false, false, 0.357f, -0.357f)
                curveToRelative(0.021f, -0.04f, 0.052f, -0.123f, 0.07f, -0.345f)
                curveToRelative(0.02f, -0.232f, 0.02f, -0.537f, 0.02f, -1.008f)
                lineTo(17.364f, 9.345f)
                curveToRelative(0.0f, -0.471f, 0.0f, -0.776f, -0.02f, -1.008f)
                curveToRelative(-0.018f, -0.222f, -0.049f, -0.305f, -0.07f, -0.345f)
                arcToRelative(0.818f, 0.818f, 0.0f, false, false, -0.357f, -0.358f)
                curveToRelative(-0.04f, -0.02f, -0.123f, -0.051f, -0.345f, -0.07f)
                arcToRelative(14.588f, 14.588f, 0.0f, false, false, -1.008f, -0.019f)
                // From (14.09, 7.545), v 3.14 and the curves descend to y 14.091, and h -3.14
                // returns to x 7.545 to meet the start.
                lineTo(14.09f, 7.545f)
                verticalLineToRelative(3.14f)
                curveToRelative(0.0f, 0.432f, 0.0f, 0.804f, -0.025f, 1.11f)
                curveToRelative(-0.027f, 0.324f, -0.085f, 0.646f, -0.243f, 0.956f)
                curveToRelative(-0.235f, 0.461f, -0.61f, 0.837f, -1.072f, 1.072f)
                curveToRelative(-0.31f, 0.158f, -0.631f, 0.216f, -0.955f, 0.243f)
                curveToRelative(-0.306f, 0.025f, -0.679f, 0.025f, -1.11f, 0.025f)
                horizontalLineToRelative(-3.14f)
                close()
                // Third subpath, the inside of the upper-left square, spanning 2.636 to 12.455 on
                // both axes. This leaves a frame 1.636 wide inside the outer edges at 1 and
                // 14.091.
                moveTo(12.455f, 10.654f)
                curveToRelative(0.0f, 0.472f, -0.001f, 0.777f, -0.02f, 1.008f)
                curveToRelative(-0.018f, 0.223f, -0.049f, 0.305f, -0.07f, 0.346f)
                arcToRelative(0.818f, 0.818f, 0.0f, false, true, -0.357f, 0.357f)
                curveToRelative(-0.04f, 0.02f, -0.123f, 0.052f, -0.345f, 0.07f)
                curveToRelative(-0.232f, 0.019f, -0.537f, 0.02f, -1.008f, 0.02f)
                lineTo(4.436f, 12.455f)
                curveToRelative(-0.471f, 0.0f, -0.776f, -0.001f, -1.008f, -0.02f)
                curveToRelative(-0.222f, -0.018f, -0.304f, -0.05f, -0.345f, -0.07f)
                arcToRelative(0.818f, 0.818f, 0.0f, false, true, -0.357f, -0.357f)
                curveToRelative(-0.021f, -0.04f, -0.052f, -0.123f, -0.07f, -0.345f)
                curveToRelative(-0.019f, -0.232f, -0.02f, -0.537f, -0.02f, -1.009f)
                lineTo(2.636f, 4.436f)
                curveToRelative(0.0f, -0.472f, 0.001f, -0.776f, 0.02f, -1.008f)
                curveToRelative(0.018f, -0.222f, 0.049f, -0.305f, 0.07f, -0.345f)
                arcToRelative(0.818f, 0.818f, 0.0f, false, true, 0.357f, -0.358f)
                curveToRelative(0.04f, -0.02f, 0.123f, -0.051f, 0.345f, -0.07f)
                curveToRelative(0.232f, -0.018f, 0.537f, -0.019f, 1.008f, -0.019f)
                horizontalLineToRelative(6.219f)
                curveToRelative(0.471f, 0.0f, 0.776f, 0.0f, 1.008f, 0.02f)
                curveToRelative(0.222f, 0.018f, 0.304f, 0.049f, 0.345f, 0.07f)
                arcToRelative(0.81f, 0.81f, 0.0f, false, true, 0.357f, 0.357f)
                curveToRelative(0.021f, 0.04f, 0.052f, 0.123f, 0.07f, 0.345f)
                curveToRelative(0.019f, 0.232f, 0.02f, 0.536f, 0.02f, 1.008f)
                verticalLineToRelative(6.218f)
                close()
            }
        }
            .build()

        // This is non-null because the assignment above always stores the result of build().
        return _copyEmpty!!
    }
