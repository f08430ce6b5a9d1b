/*
 * Builds a 28 by 28 ticket outline as a Compose ImageVector and caches it behind an extension
 * property on _28x28Group. The getter reuses the cached vector only while a vector exists and the
 * palette it was built with still equals currentPalette(). Otherwise it stores the new palette,
 * rebuilds the single path filled with icon_primary, and caches the result. The cache and palette
 * fields are private to this file, so each icon file tracks its own palette and rebuilds on its
 * own.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _28x28TicketOutline: ImageVector? = null
/**
 * Holds the palette the cached vector was built with. It is set when the file initializes, but
 * because the vector starts null, the first read still builds.
 */
private var colors: Colors.AppColors = currentPalette()

public val _28x28Group.TicketOutline: ImageVector
    get() {
        // Rebuild the cached vector when the app colors have changed
        if (colors == currentPalette() && _28x28TicketOutline != null) {
            return _28x28TicketOutline!!
        }
        // The palette is stored before building because the fill below reads this field. That way
        // the new vector gets the new icon_primary, and the next equality check matches it.
        colors = currentPalette()

        _28x28TicketOutline = Builder(
            name = "Ticket outline",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f,
        ).apply {
            // This draws one filled path with no stroke, so the stroke settings have no visible
            // effect. EvenOdd leaves empty any area enclosed by both contours, so the outer ticket
            // minus the inner ticket draws as a hollow outline.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour starts on the top edge. Tracing the offsets gives x from 1.5
                // to 26.5 (6.233 + 15.534 + 4.733 of corner curves) and y from 5 to 23 (5 + 4.228
                // + 1.96 + 1.124 + 3.376 + 1.124 + 2.326 + 3.862).
                moveTo(6.233f, 5.0f)
                horizontalLineToRelative(15.534f)
                curveToRelative(0.602f, 0.0f, 1.114f, 0.0f, 1.534f, 0.03f)
                curveToRelative(0.438f, 0.03f, 0.869f, 0.098f, 1.284f, 0.282f)
                curveToRelative(0.627f, 0.277f, 1.165f, 0.73f, 1.513f, 1.322f)
                curveToRelative(0.24f, 0.408f, 0.327f, 0.832f, 0.366f, 1.243f)
                curveToRelative(0.036f, 0.381f, 0.036f, 0.84f, 0.036f, 1.351f)
                verticalLineToRelative(1.96f)
                // This arc, the two curves that pull 1.137 inward, and the next arc cut the right
                // notch, which spans y 11.188 to 16.812.
                arcToRelative(1.13f, 1.13f, 0.0f, false, true, -1.136f, 1.124f)
                curveToRelative(-0.351f, 0.0f, -1.137f, 0.453f, -1.137f, 1.688f)
                curveToRelative(0.0f, 1.235f, 0.786f, 1.688f, 1.137f, 1.688f)
                arcToRelative(1.13f, 1.13f, 0.0f, false, true, 1.136f, 1.124f)
                verticalLineToRelative(2.326f)
                curveToRelative(0.0f, 0.48f, 0.0f, 0.874f, -0.04f, 1.19f)
                arcToRelative(2.554f, 2.554f, 0.0f, false, true, -0.362f, 1.038f)
                arcToRelative(3.278f, 3.278f, 0.0f, false, true, -1.513f, 1.322f)
                curveToRelative(-0.416f, 0.184f, -0.846f, 0.251f, -1.284f, 0.282f)
                curveToRelative(-0.42f, 0.03f, -0.931f, 0.03f, -1.534f, 0.03f)
                horizontalLineTo(6.233f)
                curveToRelative(-0.603f, 0.0f, -1.114f, 0.0f, -1.534f, -0.03f)
                curveToRelative(-0.438f, -0.03f, -0.869f, -0.098f, -1.284f, -0.282f)
                arcToRelative(3.278f, 3.278f, 0.0f, false, true, -1.513f, -1.322f)
                curveToRelative(-0.24f, -0.408f, -0.327f, -0.832f, -0.366f, -1.243f)
                curveToRelative(-0.036f, -0.382f, -0.036f, -0.84f, -0.036f, -1.351f)
                verticalLineToRelative(-1.96f)
                // The left notch mirrors the right one. Its deepest point is x 3.773 (1.5 + 1.136
                // + 1.137), and the arcTo below lands on the absolute point (1.5, 11.188).
                arcToRelative(1.13f, 1.13f, 0.0f, false, true, 1.136f, -1.125f)
                curveToRelative(0.351f, 0.0f, 1.137f, -0.452f, 1.137f, -1.687f)
                reflectiveCurveToRelative(-0.786f, -1.688f, -1.137f, -1.688f)
                arcTo(1.13f, 1.13f, 0.0f, false, true, 1.5f, 11.188f)
                verticalLineToRelative(-1.96f)
                curveToRelative(0.0f, -0.51f, 0.0f, -0.97f, 0.036f, -1.35f)
                curveToRelative(0.039f, -0.412f, 0.126f, -0.836f, 0.366f, -1.244f)
                arcToRelative(3.278f, 3.278f, 0.0f, false, true, 1.513f, -1.322f)
                curveToRelative(0.415f, -0.184f, 0.846f, -0.251f, 1.284f, -0.282f)
                curveTo(5.119f, 5.0f, 5.63f, 5.0f, 6.233f, 5.0f)
                close()
                // The inner contour starts here. Its left wall sits at x 3.773 (4.861 - 0.521 -
                // 0.474 - 0.067 - 0.026), about 2.27 inside the outer edge.
                moveTo(4.861f, 7.274f)
                curveToRelative(-0.32f, 0.023f, -0.45f, 0.062f, -0.521f, 0.093f)
                curveToRelative(-0.229f, 0.101f, -0.386f, 0.25f, -0.474f, 0.4f)
                curveToRelative(-0.008f, 0.012f, -0.044f, 0.074f, -0.067f, 0.32f)
                curveToRelative(-0.025f, 0.263f, -0.026f, 0.616f, -0.026f, 1.188f)
                verticalLineToRelative(1.009f)
                // The outer notch reaches x 3.773, the same x as the inner wall. So the inner edge
                // bows 2.272 further inward here, which keeps a band of similar width around the
                // notch.
                curveToRelative(1.341f, 0.543f, 2.272f, 2.022f, 2.272f, 3.716f)
                curveToRelative(0.0f, 1.694f, -0.931f, 3.173f, -2.272f, 3.716f)
                verticalLineToRelative(1.009f)
                curveToRelative(0.0f, 0.572f, 0.0f, 0.925f, 0.026f, 1.188f)
                curveToRelative(0.023f, 0.246f, 0.06f, 0.308f, 0.067f, 0.32f)
                curveToRelative(0.088f, 0.15f, 0.245f, 0.299f, 0.474f, 0.4f)
                curveToRelative(0.07f, 0.03f, 0.201f, 0.07f, 0.521f, 0.093f)
                curveToRelative(0.33f, 0.023f, 0.759f, 0.024f, 1.412f, 0.024f)
                horizontalLineToRelative(15.454f)
                curveToRelative(0.653f, 0.0f, 1.083f, 0.0f, 1.412f, -0.024f)
                curveToRelative(0.32f, -0.023f, 0.45f, -0.062f, 0.521f, -0.093f)
                curveToRelative(0.229f, -0.101f, 0.386f, -0.25f, 0.474f, -0.4f)
                arcToRelative(0.667f, 0.667f, 0.0f, false, false, 0.055f, -0.106f)
                arcToRelative(0.357f, 0.357f, 0.0f, false, false, 0.016f, -0.08f)
                curveToRelative(0.02f, -0.157f, 0.022f, -0.397f, 0.022f, -0.985f)
                verticalLineToRelative(-1.346f)
                curveToRelative(-1.341f, -0.543f, -2.273f, -2.023f, -2.273f, -3.716f)
                curveToRelative(0.0f, -1.694f, 0.932f, -3.173f, 2.273f, -3.716f)
                verticalLineTo(9.275f)
                curveToRelative(0.0f, -0.572f, 0.0f, -0.925f, -0.026f, -1.188f)
                curveToRelative(-0.023f, -0.246f, -0.06f, -0.308f, -0.067f, -0.32f)
                arcToRelative(1.016f, 1.016f, 0.0f, false, false, -0.474f, -0.4f)
                curveToRelative(-0.07f, -0.03f, -0.201f, -0.07f, -0.521f, -0.093f)
                // A radius of 22.408 over a span of 1.412 makes this arc nearly straight, so it
                // acts as part of the inner top edge.
                arcToRelative(22.408f, 22.408f, 0.0f, false, false, -1.412f, -0.024f)
                horizontalLineTo(6.273f)
                curveToRelative(-0.653f, 0.0f, -1.083f, 0.0f, -1.412f, 0.024f)
                close()
            }
        }.build()

        return _28x28TicketOutline!!
    }
