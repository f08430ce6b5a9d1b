/*
 * Builds and caches a 16 by 16 dp filled Like icon in icon_primary. A read returns the stored
 * vector while currentPalette() equals the palette kept in colors; otherwise it records the new
 * palette, rebuilds the two subpaths and replaces the cache.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _likeFill: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _16x16Group.LikeFill: ImageVector
    get() {
        // Requires both an unchanged palette and an existing vector; the null initial value forces
        // the first build.
        if (colors == currentPalette()) {
            _likeFill?.let { return it }
        }
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Like fill",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Outer silhouette. From (6.568, 1.689) it rounds the top near (7.613, 1) and
                // descends the raised part to about (14.47, 8.39). It then runs along y 15 and up
                // x 1 to (4.36, 6.728), and returns diagonally to the start.
                moveTo(6.568f, 1.689f)
                arcTo(1.143f, 1.143f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7.613f, 1f)
                curveToRelative(1.202f, 0f, 2.176f, 0.987f, 2.176f, 2.206f)
                verticalLineToRelative(2.249f)
                horizontalLineToRelative(2.2f)
                curveToRelative(1.538f, 0f, 2.715f, 1.39f, 2.481f, 2.932f)
                lineToRelative(-0.676f, 4.455f)
                arcTo(2.522f, 2.522f, 0f, isMoreThanHalf = false, isPositiveArc = true, 11.312f, 15f)
                horizontalLineTo(2.883f)
                curveTo(1.843f, 15f, 1f, 14.145f, 1f, 13.09f)
                verticalLineTo(8.637f)
                curveToRelative(0f, -1.054f, 0.843f, -1.909f, 1.883f, -1.909f)
                horizontalLineTo(4.36f)
                lineTo(6.568f, 1.69f)
                close()
                // Rectangle from x 2.256 to 4.139 and y 8 to 13.727, with rounded left corners.
                // Being inside the silhouette, EvenOdd cuts it out as a hole.
                moveTo(4.139f, 8f)
                verticalLineToRelative(5.727f)
                horizontalLineTo(2.883f)
                arcToRelative(0.632f, 0.632f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.627f, -0.636f)
                verticalLineTo(8.636f)
                curveToRelative(0f, -0.351f, 0.28f, -0.636f, 0.627f, -0.636f)
                horizontalLineTo(4.14f)
                close()
            }
        }
            .build().also {
                // Kept for reuse until the palette changes.
                _likeFill = it
            }
    }
