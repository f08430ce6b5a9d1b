/*
 * Builds the 24 by 24 navigation pointer icon as an ImageVector filled with icon_primary. It is
 * cached in _navigationPointer and rebuilt whenever currentPalette returns a palette that is not
 * equal to the saved one. The vector has two closed contours, an inner pointer shape and an outer
 * outline around it. The even-odd fill leaves the inner one hollow.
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

private var _navigationPointer: ImageVector? = null
/**
 * Top-level private properties are file-scoped, so this colors does not clash with the same-named
 * field in the other icon files; it starts as the palette seen when the file's properties are
 * initialized.
 */
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.NavigationPointer: ImageVector
    get() {
        val currentColors = currentPalette()

        // The cached icon is reused only while the palette is unchanged.
        if (colors == currentColors) {
            val cached = _navigationPointer
            if (cached != null) return cached
        }

        // Must come before the builder, since the fill reads this field; otherwise the rebuilt
        // vector would still use the previous palette's icon_primary.
        colors = currentColors

        val result = ImageVector.Builder(
            name = "Navigation pointer",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // As the path's first command, this relative move starts from the origin, so the
                // inner contour begins at (19.656, 4.344). Its steps sum back to that point: the
                // edge reaches (13.486, 20.154), and the final (6.17, -15.81) lands on the start
                // again.
                moveToRelative(19.656f, 4.344f)
                lineToRelative(-15.81f, 6.17f)
                lineToRelative(6.21f, 2.415f)
                lineToRelative(0.024f, 0.01f)
                curveToRelative(0.086f, 0.032f, 0.264f, 0.1f, 0.422f, 0.212f)
                curveToRelative(0.134f, 0.096f, 0.251f, 0.213f, 0.347f, 0.347f)
                curveToRelative(0.113f, 0.158f, 0.18f, 0.336f, 0.213f, 0.422f)
                lineToRelative(0.009f, 0.023f)
                lineToRelative(2.415f, 6.211f)
                lineToRelative(6.17f, -15.81f)
                close()
                // The outer contour restarts from an absolute point. Under EvenOdd, the area
                // inside both contours counts twice and is left empty, so only the band between
                // them is painted.
                moveTo(20.06f, 2.083f)
                curveToRelative(0.18f, -0.053f, 0.545f, -0.148f, 0.937f, -0.017f)
                curveToRelative(0.442f, 0.148f, 0.79f, 0.495f, 0.937f, 0.937f)
                curveToRelative(0.13f, 0.392f, 0.036f, 0.756f, -0.017f, 0.937f)
                curveToRelative(-0.057f, 0.198f, -0.149f, 0.433f, -0.241f, 0.67f)
                lineToRelative(-6.545f, 16.77f)
                curveToRelative(-0.103f, 0.264f, -0.203f, 0.52f, -0.3f, 0.717f)
                curveToRelative(-0.085f, 0.17f, -0.272f, 0.533f, -0.662f, 0.735f)
                curveToRelative(-0.429f, 0.223f, -0.94f, 0.223f, -1.369f, 0f)
                curveToRelative(-0.39f, -0.204f, -0.576f, -0.566f, -0.66f, -0.737f)
                arcToRelative(9.648f, 9.648f, 0f, false, true, -0.3f, -0.717f)
                lineToRelative(-2.58f, -6.637f)
                lineToRelative(-6.603f, -2.568f)
                arcToRelative(43.061f, 43.061f, 0f, false, true, -0.035f, -0.013f)
                curveToRelative(-0.264f, -0.103f, -0.52f, -0.202f, -0.717f, -0.3f)
                curveToRelative(-0.17f, -0.084f, -0.533f, -0.27f, -0.736f, -0.66f)
                arcToRelative(1.484f, 1.484f, 0f, false, true, 0f, -1.37f)
                curveToRelative(0.201f, -0.389f, 0.564f, -0.576f, 0.734f, -0.66f)
                curveToRelative(0.197f, -0.098f, 0.453f, -0.198f, 0.717f, -0.3f)
                lineToRelative(0.035f, -0.014f)
                lineTo(19.39f, 2.324f)
                curveToRelative(0.236f, -0.092f, 0.471f, -0.184f, 0.669f, -0.241f)
                close()
            }
        }.build()

        _navigationPointer = result

        return result
    }
