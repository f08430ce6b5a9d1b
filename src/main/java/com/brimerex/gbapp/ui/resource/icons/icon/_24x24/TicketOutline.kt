/*
 * Supplies a 24 by 24 outlined icon as an extension property on _24x24Group, drawn as one path in
 * the palette's icon_primary color. The first getter call builds the vector, and each later call
 * returns the stored one while currentPalette() still equals the palette saved with it. Otherwise
 * it saves the new palette and builds again. The path has an outer and an inner contour, and the
 * even-odd fill leaves only the band between them painted.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Null until the first access, so the first call always builds, whatever the palette comparison
 * gives.
 */
private var _ticketOutline: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.TicketOutline: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same
        if (colors == currentPalette() && _ticketOutline != null) {
            return _ticketOutline!!
        }
        // Assigned before Builder runs because the SolidColor below reads this variable; built
        // first and assigned afterwards, the vector would carry the previous palette's color.
        colors = currentPalette()
        _ticketOutline = Builder(
            name = "TicketOutline", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // EvenOdd makes the region inside both contours count as outside, so the inner contour
            // from the second moveTo becomes a hole rather than a second filled shape.
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // The outer contour spans x 1 to 23 and about y 4 to 20, with rounded corners
                // built from short relative curves.
                moveTo(5.165f, 4.0f)
                horizontalLineToRelative(13.67f)
                curveToRelative(0.53f, 0.0f, 0.98f, 0.0f, 1.35f, 0.026f)
                curveToRelative(0.386f, 0.028f, 0.764f, 0.088f, 1.13f, 0.251f)
                curveToRelative(0.552f, 0.246f, 1.025f, 0.65f, 1.331f, 1.175f)
                curveToRelative(0.211f, 0.363f, 0.288f, 0.74f, 0.322f, 1.106f)
                curveToRelative(0.032f, 0.338f, 0.032f, 0.746f, 0.032f, 1.2f)
                // Right edge at x 23, with its notch from here: the arc ends at (22, 10.5), the
                // curve reaches (21, 12), and the next curve returns to (22, 13.5) before the arc
                // back to x 23 at y 14.5.
                verticalLineTo(9.5f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
                curveToRelative(-0.309f, 0.0f, -1.0f, 0.402f, -1.0f, 1.5f)
                curveToRelative(0.0f, 1.098f, 0.691f, 1.5f, 1.0f, 1.5f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
                verticalLineToRelative(2.067f)
                curveToRelative(0.0f, 0.427f, 0.0f, 0.777f, -0.035f, 1.057f)
                arcToRelative(2.288f, 2.288f, 0.0f, false, true, -0.319f, 0.924f)
                curveToRelative(-0.306f, 0.525f, -0.78f, 0.929f, -1.33f, 1.175f)
                curveToRelative(-0.367f, 0.163f, -0.745f, 0.223f, -1.131f, 0.25f)
                curveToRelative(-0.37f, 0.027f, -0.82f, 0.027f, -1.35f, 0.027f)
                horizontalLineTo(5.165f)
                curveToRelative(-0.53f, 0.0f, -0.98f, 0.0f, -1.35f, -0.026f)
                curveToRelative(-0.386f, -0.028f, -0.764f, -0.088f, -1.13f, -0.251f)
                arcToRelative(2.894f, 2.894f, 0.0f, false, true, -1.331f, -1.175f)
                curveToRelative(-0.211f, -0.363f, -0.288f, -0.74f, -0.322f, -1.106f)
                curveTo(1.0f, 17.104f, 1.0f, 16.696f, 1.0f, 16.242f)
                verticalLineTo(14.5f)
                // Left notch, mirroring the right one: from (1, 14.5) the arc reaches (2, 13.5),
                // the curve goes in to (3, 12), and the next curve returns to (2, 10.5).
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
                curveToRelative(0.309f, 0.0f, 1.0f, -0.402f, 1.0f, -1.5f)
                curveToRelative(0.0f, -1.098f, -0.691f, -1.5f, -1.0f, -1.5f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
                verticalLineTo(7.759f)
                curveToRelative(0.0f, -0.455f, 0.0f, -0.863f, 0.032f, -1.201f)
                curveToRelative(0.034f, -0.366f, 0.11f, -0.743f, 0.322f, -1.106f)
                curveToRelative(0.306f, -0.525f, 0.78f, -0.929f, 1.33f, -1.175f)
                curveToRelative(0.367f, -0.163f, 0.745f, -0.223f, 1.131f, -0.25f)
                curveTo(4.185f, 4.0f, 4.635f, 4.0f, 5.165f, 4.0f)
                close()
                // The inner contour sits about 2 units inside the outer one: its left edge is at x
                // 3 against the outer x 1, and its top is near y 6 against the outer y 4.
                moveTo(3.958f, 6.021f)
                curveToRelative(-0.282f, 0.02f, -0.397f, 0.056f, -0.459f, 0.083f)
                arcToRelative(0.897f, 0.897f, 0.0f, false, false, -0.417f, 0.355f)
                curveToRelative(-0.007f, 0.012f, -0.039f, 0.066f, -0.06f, 0.285f)
                curveTo(3.002f, 6.978f, 3.0f, 7.29f, 3.0f, 7.8f)
                verticalLineToRelative(0.897f)
                // The inner notch bulges to x 5 at y 12, keeping the band 2 units wide where the
                // outer notch reaches x 3.
                curveTo(4.18f, 9.18f, 5.0f, 10.495f, 5.0f, 12.0f)
                // The reflective curve mirrors the last control point of the previous curve, so
                // the notch turns smoothly at (5, 12) and ends at x 3, y 15.303.
                reflectiveCurveToRelative(-0.82f, 2.82f, -2.0f, 3.303f)
                verticalLineToRelative(0.897f)
                curveToRelative(0.0f, 0.509f, 0.001f, 0.822f, 0.023f, 1.056f)
                curveToRelative(0.02f, 0.218f, 0.052f, 0.273f, 0.06f, 0.285f)
                arcToRelative(0.897f, 0.897f, 0.0f, false, false, 0.416f, 0.355f)
                curveToRelative(0.062f, 0.027f, 0.177f, 0.063f, 0.459f, 0.083f)
                curveToRelative(0.29f, 0.02f, 0.667f, 0.021f, 1.242f, 0.021f)
                horizontalLineToRelative(13.6f)
                curveToRelative(0.575f, 0.0f, 0.953f, 0.0f, 1.242f, -0.021f)
                curveToRelative(0.281f, -0.02f, 0.397f, -0.055f, 0.459f, -0.083f)
                arcToRelative(0.898f, 0.898f, 0.0f, false, false, 0.417f, -0.355f)
                arcToRelative(0.609f, 0.609f, 0.0f, false, false, 0.048f, -0.095f)
                arcToRelative(0.332f, 0.332f, 0.0f, false, false, 0.015f, -0.071f)
                curveToRelative(0.017f, -0.139f, 0.019f, -0.353f, 0.019f, -0.875f)
                verticalLineToRelative(-1.197f)
                // Right inner notch: going up from the lower edge it moves 2 units left to x 19 at
                // the middle, then returns to the edge with the mirrored curve.
                curveToRelative(-1.18f, -0.483f, -2.0f, -1.798f, -2.0f, -3.303f)
                reflectiveCurveToRelative(0.82f, -2.82f, 2.0f, -3.303f)
                verticalLineTo(7.8f)
                curveToRelative(0.0f, -0.509f, -0.001f, -0.822f, -0.023f, -1.056f)
                curveToRelative(-0.02f, -0.219f, -0.052f, -0.273f, -0.06f, -0.285f)
                arcToRelative(0.897f, 0.897f, 0.0f, false, false, -0.416f, -0.355f)
                curveToRelative(-0.062f, -0.027f, -0.178f, -0.063f, -0.459f, -0.083f)
                curveToRelative(-0.29f, -0.02f, -0.668f, -0.021f, -1.242f, -0.021f)
                horizontalLineTo(5.2f)
                curveToRelative(-0.575f, 0.0f, -0.953f, 0.0f, -1.242f, 0.021f)
                close()
            }
        }.build()
        // Returns the vector assigned just above, which is the one the next access compares
        // against.
        return _ticketOutline!!
    }
