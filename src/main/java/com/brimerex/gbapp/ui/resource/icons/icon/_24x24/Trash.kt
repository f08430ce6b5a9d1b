/*
 * Builds and caches the 24-by-24 Trash vector icon, filled with the palette's icon_primary. On
 * every read, a file-private vector and palette pair is checked, and the vector is rebuilt only
 * when nothing is stored yet or the palette no longer compares equal. One even-odd path of five
 * subpaths draws a top bar, the outer body, an opening inside the body, and two vertical bars
 * inside that opening.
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
 * Stored vector. It is null before the first read.
 */
private var _trash: ImageVector? = null
/**
 * Palette paired with _trash. It is private to this file and set at file initialization.
 */
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.Trash: ImageVector
    get() {
        // The cached vector is reused only while the color scheme is unchanged
        if (colors == currentPalette()) {
            // Reached only when == reports the palette unchanged. An empty cache still drops
            // through to the rebuild.
            _trash?.let {
                return it
            }
        }
        colors = currentPalette()

        _trash = ImageVector.Builder(
            name = "Trash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd counts decide the fill: the body is covered once and filled, the opening
            // inside it twice and left empty, and each bar inside the opening three times and
            // filled again.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Top bar. It starts at (8, 3), arcs to (9, 2), runs right 6 to (15, 2), makes a
                // large half-turn down to (15, 4), and runs back to (9, 4). The result is 2 units
                // tall with round ends.
                moveTo(8.0f, 3.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
                horizontalLineToRelative(6.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, 2.0f)
                lineTo(9.0f, 4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
                close()
                // Outer body. The rim runs from (4.992, 5) to (3, 5) and rounds down to (3, 7).
                // The path steps in to (4.064, 7), and the left wall then drops by 9.625 to
                // (4.706, 16.625).
                moveTo(4.992f, 5.0f)
                lineTo(3.0f, 5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.0f, 2.0f)
                horizontalLineToRelative(1.064f)
                lineToRelative(0.642f, 9.625f)
                curveToRelative(0.05f, 0.756f, 0.092f, 1.381f, 0.167f, 1.89f)
                curveToRelative(0.078f, 0.53f, 0.201f, 1.014f, 0.458f, 1.465f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, 1.731f, 1.62f)
                curveToRelative(0.468f, 0.226f, 0.959f, 0.317f, 1.493f, 0.36f)
                curveToRelative(0.512f, 0.04f, 1.139f, 0.04f, 1.896f, 0.04f)
                horizontalLineToRelative(3.098f)
                curveToRelative(0.757f, 0.0f, 1.384f, 0.0f, 1.896f, -0.04f)
                curveToRelative(0.534f, -0.043f, 1.026f, -0.134f, 1.493f, -0.36f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, 1.73f, -1.62f)
                curveToRelative(0.258f, -0.451f, 0.381f, -0.935f, 0.46f, -1.465f)
                curveToRelative(0.074f, -0.509f, 0.116f, -1.134f, 0.166f, -1.89f)
                lineTo(19.936f, 7.0f)
                lineTo(21.0f, 7.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, false, 0.0f, -2.0f)
                lineTo(4.992f, 5.0f)
                close()
                // Opening. Its top edge lies on y = 7, the same line where the body's rim ends.
                moveTo(17.932f, 7.0f)
                lineTo(6.068f, 7.0f)
                lineToRelative(0.63f, 9.453f)
                curveToRelative(0.054f, 0.805f, 0.09f, 1.35f, 0.153f, 1.771f)
                curveToRelative(0.06f, 0.41f, 0.133f, 0.619f, 0.217f, 0.766f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.865f, 0.81f)
                curveToRelative(0.153f, 0.074f, 0.367f, 0.133f, 0.779f, 0.166f)
                curveToRelative(0.424f, 0.033f, 0.97f, 0.034f, 1.778f, 0.034f)
                horizontalLineToRelative(3.018f)
                curveToRelative(0.807f, 0.0f, 1.354f, 0.0f, 1.778f, -0.034f)
                curveToRelative(0.412f, -0.033f, 0.626f, -0.092f, 0.779f, -0.166f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.865f, -0.81f)
                curveToRelative(0.084f, -0.147f, 0.157f, -0.357f, 0.217f, -0.766f)
                curveToRelative(0.062f, -0.42f, 0.1f, -0.966f, 0.153f, -1.771f)
                lineTo(17.93f, 7.0f)
                close()
                // First bar. From (10, 9.5) it arcs to (11, 10.5), runs down 5, half-circles to
                // (9, 15.5), and runs up 5, so it spans x 9 to 11 and y 9.5 to 16.5.
                moveTo(10.0f, 9.5f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
                verticalLineToRelative(5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                verticalLineToRelative(-5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
                close()
                // The same bar shifted right by 4, spanning x 13 to 15.
                moveTo(14.0f, 9.5f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
                verticalLineToRelative(5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                verticalLineToRelative(-5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
                close()
            }
        }.build()
        // Assigned from build() just above, so it is not null here.
        return _trash!!
    }
