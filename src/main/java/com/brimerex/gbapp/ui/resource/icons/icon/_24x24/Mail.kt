/*
 * Builds a 24×24 outline icon as a Compose ImageVector, read through an extension property on
 * _24x24Group and cached in file-private state. Each read compares the palette stored at the last
 * build with currentPalette(). The cached vector is returned only when the two match and a vector
 * exists. Otherwise the new palette is recorded and a fresh vector, stroked in its icon_primary,
 * is built.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var colors: Colors.AppColors = currentPalette()
private var _mail: ImageVector? = null

val _24x24Group.Mail: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            _mail?.let { return it }
        }

        // This assignment must come before the build, because the path below reads
        // colors.icon_primary.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "Mail",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The 2-unit stroke is centred on the path, so edges at x=2 and x=22 paint out to x=1
            // and x=23, still inside the viewport.
            path(
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(colors.icon_primary),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // Open V traced: from (2,7) down to (10.165,12.715), round the bottom to
                // (13.835,12.715), then up to (22,7). Both arms span 8.165 units, so the V is
                // symmetric about x=12.
                moveToRelative(2f, 7f)
                lineToRelative(8.165f, 5.715f)
                curveToRelative(0.661f, 0.463f, 0.992f, 0.695f, 1.351f, 0.784f)
                arcToRelative(2f, 2f, 0f, false, false, 0.968f, 0f)
                curveToRelative(0.36f, -0.09f, 0.69f, -0.32f, 1.351f, -0.784f)
                lineTo(22f, 7f)
                // moveTo starts a separate closed subpath, a rounded rectangle over x 2..22 and y
                // 4..20, which is not joined to the V.
                moveTo(6.8f, 20f)
                horizontalLineToRelative(10.4f)
                curveToRelative(1.68f, 0f, 2.52f, 0f, 3.162f, -0.327f)
                arcToRelative(3f, 3f, 0f, false, false, 1.311f, -1.311f)
                curveTo(22f, 17.72f, 22f, 16.88f, 22f, 15.2f)
                verticalLineTo(8.8f)
                curveToRelative(0f, -1.68f, 0f, -2.52f, -0.327f, -3.162f)
                arcToRelative(3f, 3f, 0f, false, false, -1.311f, -1.311f)
                curveTo(19.72f, 4f, 18.88f, 4f, 17.2f, 4f)
                horizontalLineTo(6.8f)
                curveToRelative(-1.68f, 0f, -2.52f, 0f, -3.162f, 0.327f)
                arcToRelative(3f, 3f, 0f, false, false, -1.311f, 1.311f)
                curveTo(2f, 6.28f, 2f, 7.12f, 2f, 8.8f)
                verticalLineToRelative(6.4f)
                curveToRelative(0f, 1.68f, 0f, 2.52f, 0.327f, 3.162f)
                arcToRelative(3f, 3f, 0f, false, false, 1.311f, 1.311f)
                curveTo(4.28f, 20f, 5.12f, 20f, 6.8f, 20f)
                close()
            }
        }.build().also {
            _mail = it
        }
    }
