/*
 * Supplies a 24 by 24 hourglass-shaped icon as an extension property on _24x24Group, drawn in the
 * palette's icon_primary color. The getter returns the stored vector while the palette saved with
 * it still equals currentPalette(), and otherwise saves the new palette and builds again. One
 * even-odd path holds the outer silhouette plus two inner contours, which become the hollow upper
 * and lower chambers.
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

private var _timelapse: ImageVector? = null
/**
 * Palette used for the stored vector; on the first access the null vector forces a build even when
 * this already matches.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Timelapse: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same
        if (colors == currentPalette() && _timelapse != null) {
            return _timelapse!!
        }
        // Saved before the Builder so the fill below uses the palette the next comparison will
        // check against.
        colors = currentPalette()
        _timelapse = Builder(
            name = "Timelapse", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // With EvenOdd each of the two inner contours lies inside the outer one, so both are
            // left unpainted.
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // The outer contour runs from a top bar between y 1 and 3 to a bottom bar between
                // y 21 and 23, each ended by radius 1 arcs at x 3 and 21.
                moveTo(3.0f, 2.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
                horizontalLineToRelative(16.0f)
                // The large-arc flag with a 2-unit drop gives a half circle, rounding the bar's
                // right end from (20, 1) to (20, 3).
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, 2.0f)
                horizontalLineToRelative(-1.0f)
                verticalLineToRelative(1.867f)
                curveToRelative(0.0f, 0.714f, 0.0f, 1.254f, -0.137f, 1.767f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -0.592f, 1.263f)
                curveToRelative(-0.306f, 0.435f, -0.72f, 0.78f, -1.27f, 1.237f)
                lineToRelative(-0.088f, 0.073f)
                // The waist: the right wall reaches x 13.562 at y 12 and the left wall reaches x
                // 10.438, leaving a 3.124-unit neck.
                lineTo(13.562f, 12.0f)
                lineToRelative(3.351f, 2.793f)
                lineToRelative(0.089f, 0.073f)
                curveToRelative(0.549f, 0.457f, 0.963f, 0.803f, 1.27f, 1.237f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, 0.59f, 1.263f)
                curveToRelative(0.139f, 0.513f, 0.138f, 1.053f, 0.138f, 1.767f)
                lineTo(19.0f, 21.0f)
                horizontalLineToRelative(1.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, 2.0f)
                lineTo(4.0f, 23.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, -2.0f)
                horizontalLineToRelative(1.0f)
                verticalLineToRelative(-1.867f)
                curveToRelative(0.0f, -0.714f, 0.0f, -1.254f, 0.137f, -1.767f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, 0.592f, -1.263f)
                curveToRelative(0.306f, -0.435f, 0.72f, -0.78f, 1.27f, -1.237f)
                lineToRelative(0.088f, -0.073f)
                lineTo(10.438f, 12.0f)
                lineTo(7.087f, 9.207f)
                lineToRelative(-0.089f, -0.073f)
                curveToRelative(-0.549f, -0.457f, -0.963f, -0.802f, -1.27f, -1.237f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -0.59f, -1.263f)
                curveTo(4.998f, 6.121f, 5.0f, 5.581f, 5.0f, 4.867f)
                lineTo(5.0f, 3.0f)
                lineTo(4.0f, 3.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
                close()
                // Upper chamber, from a top edge at y 3 between x 7 and 17 narrowing to an apex at
                // (12, 10.698).
                moveTo(7.0f, 3.0f)
                verticalLineToRelative(1.752f)
                curveToRelative(0.0f, 0.88f, 0.008f, 1.137f, 0.069f, 1.362f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.295f, 0.632f)
                curveToRelative(0.135f, 0.19f, 0.327f, 0.361f, 1.003f, 0.925f)
                // Apex of the upper chamber; with the lower apex at y 13.302, the filled neck
                // between them is 2.604 units tall.
                lineTo(12.0f, 10.698f)
                lineToRelative(3.633f, -3.027f)
                curveToRelative(0.676f, -0.564f, 0.868f, -0.734f, 1.003f, -0.925f)
                curveToRelative(0.134f, -0.192f, 0.235f, -0.405f, 0.295f, -0.632f)
                curveToRelative(0.061f, -0.225f, 0.069f, -0.482f, 0.069f, -1.362f)
                lineTo(17.0f, 3.0f)
                lineTo(7.0f, 3.0f)
                close()
                // Lower chamber, mirroring the upper one: from (12, 13.302) it widens to a bottom
                // edge at y 21 between x 7 and 17.
                moveTo(12.0f, 13.302f)
                lineTo(8.367f, 16.329f)
                curveToRelative(-0.676f, 0.564f, -0.868f, 0.734f, -1.003f, 0.925f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.295f, 0.631f)
                curveToRelative(-0.061f, 0.226f, -0.069f, 0.483f, -0.069f, 1.363f)
                lineTo(7.0f, 21.0f)
                horizontalLineToRelative(10.0f)
                verticalLineToRelative(-1.752f)
                curveToRelative(0.0f, -0.88f, -0.008f, -1.137f, -0.069f, -1.363f)
                curveToRelative(-0.06f, -0.226f, -0.16f, -0.44f, -0.295f, -0.63f)
                curveToRelative(-0.135f, -0.192f, -0.327f, -0.362f, -1.003f, -0.926f)
                lineTo(12.0f, 13.302f)
                close()
            }
        }.build()
        // Returns the vector built just above, which the next access compares against.
        return _timelapse!!
    }
