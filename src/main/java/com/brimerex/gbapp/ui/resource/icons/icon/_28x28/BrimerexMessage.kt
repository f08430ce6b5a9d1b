/*
 * Builds a 28 by 28 dp two-layer vector icon and exposes it as an extension property on
 * _28x28Group, caching it per palette. The first path is filled with bg_level_1. The second is
 * filled with icon_accent and is drawn after the first, so it paints on top. Both fills read the
 * file-private colors var, which the getter refreshes before building. A read returns the cached
 * vector when one exists and the stored palette equals the current one; otherwise it rebuilds and
 * replaces both.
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
 * Last built vector; null until the first read of the property.
 */
private var _brimerexMessage: ImageVector? = null
/**
 * Palette the cached vector was built from; set at initialization and replaced on each rebuild.
 */
private var colors: Colors.AppColors = currentPalette()

// The cached vector is rebuilt whenever the app colors change.
val _28x28Group.BrimerexMessage: ImageVector
    get() {
        // The null check forces the first build even when the palette captured at initialization
        // still equals the current one.
        if (_brimerexMessage != null && colors == currentPalette()) {
            return _brimerexMessage!!
        }
        // Updated before building because both fills below read this var; doing it afterwards
        // would tint the new vector with the previous palette.
        colors = currentPalette()
        _brimerexMessage = ImageVector.Builder(
            name = "Brimerex message",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f
        ).apply {
            // Background layer, painted first so that the accent path below covers it where they
            // overlap. Stroke is null, so the stroke settings here do not affect drawing.
            path(
                fill = SolidColor(
                    colors.bg_level_1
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
                // Starts at absolute 21.515, 14.544. The following relative curve ends at 21.515 −
                // 4.132 = 17.383, 14.544 − 5.767 = 8.777.
                moveTo(21.515f, 14.544f)
                curveToRelative(-0.844f, -2.87f, -2.59f, -4.409f, -4.132f, -5.767f)
                verticalLineToRelative(-0.001f)
                curveToRelative(-1.427f, -1.258f, -2.66f, -2.344f, -3.065f, -4.247f)
                arcToRelative(0.417f, 0.417f, 0f, false, false, -0.715f, -0.194f)
                curveToRelative(-1.526f, 1.67f, -2.566f, 4.16f, -2.65f, 6.343f)
                curveToRelative(-0.058f, 1.519f, 0.236f, 3.343f, 0.456f, 4.415f)
                curveToRelative(-2.455f, -0.015f, -3.442f, -2.518f, -3.452f, -2.544f)
                arcToRelative(0.419f, 0.419f, 0f, false, false, -0.647f, -0.185f)
                curveToRelative(-0.078f, 0.06f, -1.106f, 1.456f, -0.34f, 5.645f)
                curveToRelative(0.02f, 0.14f, 0.05f, 0.279f, 0.079f, 0.418f)
                curveToRelative(0.86f, 4.045f, 4.85f, 6.636f, 8.895f, 5.776f)
                horizontalLineToRelative(0.003f)
                curveToRelative(0.005f, 0f, 0.01f, -0.002f, 0.014f, -0.003f)
                lineToRelative(0.005f, -0.001f)
                curveToRelative(4.032f, -0.87f, 6.613f, -4.853f, 5.755f, -8.89f)
                curveToRelative(-0.043f, -0.204f, -0.206f, -0.765f, -0.206f, -0.765f)
                close()
            }
            // Accent layer, drawn over the background path because paths render in the order they
            // are added to the builder.
            path(
                fill = SolidColor(
                    colors.icon_accent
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
                moveTo(18.0f, 7.657f)
                curveToRelative(1.738f, 1.497f, 3.707f, 3.194f, 4.647f, 6.369f)
                // A first control point of 0, 0 sits on the current point, so the curve leaves
                // along the direction of the second control point.
                curveToRelative(0f, 0f, 0.181f, 0.62f, 0.23f, 0.845f)
                curveToRelative(0.95f, 4.47f, -1.994f, 8.898f, -6.564f, 9.883f)
                lineToRelative(-0.006f, 0.001f)
                arcToRelative(0.054f, 0.054f, 0f, false, true, -0.015f, 0.004f)
                horizontalLineToRelative(-0.004f)
                curveToRelative(-4.584f, 0.974f, -9.088f, -1.876f, -10.04f, -6.353f)
                arcToRelative(7.65f, 7.65f, 0f, false, true, -0.088f, -0.463f)
                curveToRelative(-0.748f, -4.11f, 0.962f, -5.887f, 1.423f, -6.286f)
                curveToRelative(0.054f, -0.046f, 0.141f, -0.025f, 0.176f, 0.036f)
                curveToRelative(0.31f, 0.541f, 1.647f, 2.678f, 3.32f, 2.778f)
                arcToRelative(0.1f, 0.1f, 0f, false, false, 0.101f, -0.123f)
                curveToRelative(-0.24f, -1.187f, -0.542f, -2.925f, -0.471f, -4.55f)
                curveToRelative(0.104f, -2.344f, 1.334f, -5.445f, 3.315f, -7.032f)
                curveToRelative(0.089f, -0.071f, 0.22f, -0.02f, 0.25f, 0.091f)
                curveToRelative(0.522f, 1.985f, 2.177f, 3.465f, 3.725f, 4.799f)
                // Absolute line to 18.0, 7.656, one thousandth below the start at 18.0, 7.657;
                // close then joins the two points.
                lineTo(18.0f, 7.656f)
                close()
                // Second subpath of the accent layer. Where it overlaps the first subpath,
                // even-odd filling leaves that area unpainted by this layer.
                moveTo(14.863f, 21.489f)
                curveToRelative(-1.584f, 0.337f, -3.11f, -0.542f, -3.413f, -1.972f)
                curveToRelative(-0.284f, -1.332f, 0.452f, -2.468f, 1.955f, -3.097f)
                curveToRelative(1.255f, -0.524f, 2.488f, -1.328f, 3.25f, -2.34f)
                curveToRelative(0.396f, -0.528f, 0.382f, -0.688f, 0.77f, 0.034f)
                curveToRelative(0.382f, 0.795f, 0.674f, 1.644f, 0.861f, 2.523f)
                curveToRelative(0.472f, 2.177f, -1.065f, 4.35f, -3.423f, 4.852f)
                close()
            }
        }.build()

        // Non-null because it was just assigned above.
        return _brimerexMessage!!
    }
