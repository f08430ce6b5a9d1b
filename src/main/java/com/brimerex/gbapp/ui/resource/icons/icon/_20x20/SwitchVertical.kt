/*
 * Builds the 20×20 "Switch-vertical" icon on _20x20Group. It reuses the cached _SwitchVertical
 * while colors equals currentPalette(); otherwise it stores the new palette first and rebuilds
 * with its icon_primary fill. The path holds two closed arrows, an upward one on the left and a
 * downward one on the right, each with a 1.6-wide shaft and a head with rounded corners.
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

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

public val _20x20Group.SwitchVertical: ImageVector
    get() {
        // == calls equals on AppColors, so what counts as a palette change depends on how that
        // type defines equality.
        if (colors == currentPalette() && _SwitchVertical != null) {
            return _SwitchVertical!!
        }
        colors = currentPalette()
        return Builder(name = "Switch-vertical", defaultWidth = 20.0.dp,
                defaultHeight = 20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Up arrow: its tip is rounded by an arc from (5.434, 3.228) to (6.566, 3.228),
                // and its shaft spans x 5.2 to 6.8 from y 5.657 down to a rounded foot at (6, 17).
                moveTo(5.434f, 3.228f)
                arcToRelative(0.816f, 0.816f, 0.0f, false, true, 1.132f, 0.0f)
                lineToRelative(3.2f, 3.11f)
                arcToRelative(0.763f, 0.763f, 0.0f, false, true, 0.0f, 1.1f)
                arcToRelative(0.816f, 0.816f, 0.0f, false, true, -1.132f, 0.0f)
                lineTo(6.8f, 5.657f)
                verticalLineToRelative(10.566f)
                arcTo(0.79f, 0.79f, 0.0f, false, true, 6.0f, 17.0f)
                arcToRelative(0.79f, 0.79f, 0.0f, false, true, -0.8f, -0.778f)
                verticalLineTo(5.655f)
                lineTo(3.366f, 7.44f)
                arcToRelative(0.816f, 0.816f, 0.0f, false, true, -1.132f, 0.0f)
                arcToRelative(0.763f, 0.763f, 0.0f, false, true, 0.0f, -1.1f)
                lineToRelative(3.2f, -3.111f)
                close()
                // The down arrow is the up arrow turned 180° about (10, 10): each point pairs with
                // one whose coordinates sum to 20. For example, shaft edge 13.2 pairs with 6.8,
                // and tip corner (14.566, 16.772) pairs with (5.434, 3.228).
                moveTo(13.2f, 14.345f)
                verticalLineTo(3.777f)
                arcTo(0.79f, 0.79f, 0.0f, false, true, 14.0f, 3.0f)
                curveToRelative(0.442f, 0.0f, 0.8f, 0.348f, 0.8f, 0.778f)
                verticalLineToRelative(10.566f)
                lineToRelative(1.834f, -1.783f)
                arcToRelative(0.816f, 0.816f, 0.0f, false, true, 1.132f, 0.0f)
                arcToRelative(0.763f, 0.763f, 0.0f, false, true, 0.0f, 1.1f)
                lineToRelative(-3.2f, 3.111f)
                arcToRelative(0.816f, 0.816f, 0.0f, false, true, -1.132f, 0.0f)
                lineToRelative(-3.2f, -3.11f)
                arcToRelative(0.763f, 0.763f, 0.0f, false, true, 0.0f, -1.1f)
                arcToRelative(0.816f, 0.816f, 0.0f, false, true, 1.132f, 0.0f)
                lineToRelative(1.834f, 1.783f)
                close()
            }
        }
                .build().also {
                    _SwitchVertical = it
                }
                }

private var _SwitchVertical: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()
