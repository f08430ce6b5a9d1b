/*
 * Builds and caches a 28x28 dp Compose ImageVector from two filled paths. Together they give an
 * accent-coloured contour with cut-out shapes that show a lighter fill underneath. The first path
 * paints a slightly inset contour (x and y from 3 to 25) in global_light_primary. The second path
 * is drawn on top in icon_accent and covers 2 to 26. Its inner subpaths are even-odd holes, so the
 * light fill shows through them. As with the other icons, the private _saleBox and colors vars
 * cache the vector with its palette, and the getter rebuilds when currentPalette() differs or
 * nothing is cached.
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
 * Cached vector, null until the first read of SaleBox.
 */
private var _saleBox: ImageVector? = null
/**
 * Palette used for the cached vector; the getter compares it with currentPalette() via != to
 * decide whether to rebuild.
 */
private var colors: Colors.AppColors = currentPalette()

val _28x28Group.SaleBox: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colour scheme changes
        if (colors != currentPalette() || _saleBox == null) {
            // Set before building because both path fills read from colors; reversing the order
            // would build with the old palette.
            colors = currentPalette()
            _saleBox = ImageVector.Builder(
                name = "Sale box",
                defaultWidth = 28.0.dp,
                defaultHeight = 28.0.dp,
                viewportWidth = 28.0f,
                viewportHeight = 28.0f
            ).apply {
                // Background layer: drawn first, so the second path paints over it wherever the
                // accent fill is not holed out.
                path(
                    fill = SolidColor(colors.global_light_primary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Starts at (9.575, 3); the 9.091 run ends at x = 18.666, and the following
                    // curves and 4.4-radius arc round the top-right corner towards x = 25.
                    moveTo(9.575f, 3.0f)
                    horizontalLineToRelative(9.091f)
                    curveToRelative(0.885f, 0.0f, 1.616f, 0.0f, 2.211f, 0.049f)
                    curveToRelative(0.618f, 0.05f, 1.187f, 0.159f, 1.72f, 0.43f)
                    arcToRelative(4.4f, 4.4f, 0.0f, false, true, 1.923f, 1.924f)
                    curveToRelative(0.273f, 0.534f, 0.38f, 1.102f, 0.431f, 1.72f)
                    curveTo(25.0f, 7.72f, 25.0f, 8.45f, 25.0f, 9.335f)
                    verticalLineToRelative(9.33f)
                    curveToRelative(0.0f, 0.886f, 0.0f, 1.617f, -0.049f, 2.212f)
                    curveToRelative(-0.05f, 0.619f, -0.159f, 1.187f, -0.43f, 1.72f)
                    arcToRelative(4.4f, 4.4f, 0.0f, false, true, -1.923f, 1.924f)
                    curveToRelative(-0.534f, 0.272f, -1.103f, 0.38f, -1.721f, 0.43f)
                    curveToRelative(-0.595f, 0.05f, -1.326f, 0.05f, -2.211f, 0.05f)
                    // Absolute move along the bottom edge to x = 9.335 before rounding the
                    // bottom-left corner.
                    horizontalLineTo(9.335f)
                    curveToRelative(-0.886f, 0.0f, -1.617f, 0.0f, -2.212f, -0.05f)
                    curveToRelative(-0.618f, -0.05f, -1.187f, -0.158f, -1.72f, -0.43f)
                    arcToRelative(4.4f, 4.4f, 0.0f, false, true, -1.923f, -1.923f)
                    curveToRelative(-0.272f, -0.534f, -0.38f, -1.102f, -0.431f, -1.72f)
                    curveToRelative(-0.031f, -0.378f, -0.042f, -0.81f, -0.046f, -1.302f)
                    arcToRelative(1.094f, 1.094f, 0.0f, false, true, -0.001f, -0.134f)
                    curveTo(3.0f, 19.197f, 3.0f, 18.939f, 3.0f, 18.666f)
                    verticalLineTo(9.335f)
                    curveToRelative(0.0f, -0.886f, 0.0f, -1.616f, 0.049f, -2.212f)
                    curveToRelative(0.05f, -0.618f, 0.159f, -1.186f, 0.43f, -1.72f)
                    arcTo(4.4f, 4.4f, 0.0f, false, true, 5.404f, 3.48f)
                    curveToRelative(0.533f, -0.272f, 1.102f, -0.38f, 1.72f, -0.431f)
                    curveTo(7.718f, 3.0f, 8.45f, 3.0f, 9.335f, 3.0f)
                    // Closes the 0.24 gap from x = 9.335 back to the starting x of 9.575, so the
                    // contour ends where it began.
                    horizontalLineToRelative(0.24f)
                    close()
                }

                // Foreground layer in icon_accent. Its first subpath is the full outer contour,
                // and each later subpath lies inside it. Under EvenOdd each later subpath is cut
                // out, exposing the light layer beneath.
                path(
                    fill = SolidColor(colors.icon_accent),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Outer contour starts at (9.173, 2); the 9.917 run ends at x = 19.09,
                    // followed by the 4.8-radius top-right corner.
                    moveTo(9.173f, 2.0f)
                    horizontalLineToRelative(9.917f)
                    curveToRelative(0.966f, 0.0f, 1.763f, 0.0f, 2.412f, 0.054f)
                    curveToRelative(0.675f, 0.055f, 1.295f, 0.173f, 1.877f, 0.47f)
                    arcToRelative(4.8f, 4.8f, 0.0f, false, true, 2.098f, 2.097f)
                    curveToRelative(0.297f, 0.583f, 0.415f, 1.203f, 0.47f, 1.877f)
                    curveToRelative(0.053f, 0.65f, 0.053f, 1.447f, 0.053f, 2.413f)
                    verticalLineToRelative(10.18f)
                    curveToRelative(0.0f, 0.965f, 0.0f, 1.762f, -0.053f, 2.412f)
                    curveToRelative(-0.055f, 0.674f, -0.173f, 1.294f, -0.47f, 1.877f)
                    arcToRelative(4.8f, 4.8f, 0.0f, false, true, -2.098f, 2.097f)
                    curveToRelative(-0.582f, 0.297f, -1.202f, 0.415f, -1.877f, 0.47f)
                    curveToRelative(-0.65f, 0.053f, -1.446f, 0.053f, -2.412f, 0.053f)
                    // Absolute line along the bottom edge, y = 26, back to x = 8.91.
                    lineTo(8.91f, 26.0f)
                    curveToRelative(-0.966f, 0.0f, -1.764f, 0.0f, -2.413f, -0.053f)
                    curveToRelative(-0.675f, -0.055f, -1.295f, -0.173f, -1.877f, -0.47f)
                    arcToRelative(4.8f, 4.8f, 0.0f, false, true, -2.098f, -2.097f)
                    curveToRelative(-0.296f, -0.583f, -0.415f, -1.203f, -0.47f, -1.877f)
                    arcToRelative(19.965f, 19.965f, 0.0f, false, true, -0.05f, -1.42f)
                    // The 147.608 radius makes this arc nearly straight; it ends at (2, 19.09) on
                    // the left edge, and the next lineTo runs straight up to y = 8.911.
                    arcTo(147.608f, 147.608f, 0.0f, false, true, 2.0f, 19.09f)
                    lineTo(2.0f, 8.911f)
                    curveToRelative(0.0f, -0.966f, 0.0f, -1.763f, 0.053f, -2.413f)
                    curveToRelative(0.055f, -0.674f, 0.174f, -1.294f, 0.47f, -1.877f)
                    arcToRelative(4.8f, 4.8f, 0.0f, false, true, 2.098f, -2.097f)
                    curveToRelative(0.582f, -0.297f, 1.202f, -0.415f, 1.877f, -0.47f)
                    curveTo(7.148f, 2.0f, 7.945f, 2.0f, 8.911f, 2.0f)
                    // Closes the 0.262 gap from x = 8.911 to the start x of 9.173.
                    horizontalLineToRelative(0.262f)
                    close()
                    // Diagonal bar cut-out. The rounded end at (22.093, 6.37 to 7.867) runs 14.7
                    // left and 14.824 down to about (7.393, 22.691). The small arcs round the
                    // lower end, and the return run closes it about 1.5 units wide.
                    moveTo(22.093f, 6.37f)
                    curveToRelative(0.41f, 0.413f, 0.41f, 1.084f, 0.0f, 1.497f)
                    lineToRelative(-14.7f, 14.824f)
                    arcToRelative(1.044f, 1.044f, 0.0f, false, true, -1.485f, 0.0f)
                    arcToRelative(1.065f, 1.065f, 0.0f, false, true, 0.0f, -1.498f)
                    lineToRelative(14.7f, -14.823f)
                    arcToRelative(1.044f, 1.044f, 0.0f, false, true, 1.485f, 0.0f)
                    close()
                    // Circular cut-out centred near (19.25, 19.295). The first curve climbs 2.647
                    // to the top at (19.25, 16.648). reflectiveCurveToRelative mirrors that
                    // control point to reach the right side. The two arcs then trace the lower
                    // half back to the start.
                    moveTo(16.625f, 19.295f)
                    curveToRelative(0.0f, -1.462f, 1.175f, -2.647f, 2.625f, -2.647f)
                    reflectiveCurveToRelative(2.625f, 1.185f, 2.625f, 2.647f)
                    arcToRelative(2.636f, 2.636f, 0.0f, false, true, -2.625f, 2.647f)
                    arcToRelative(2.636f, 2.636f, 0.0f, false, true, -2.625f, -2.647f)
                    close()
                    // Last cut-out, starting at (11.882, 9.65). Its points stay within roughly x
                    // 6.4 to 11.9 and y 4.9 to 12.6, inside the light layer's 3 to 25 area, so the
                    // lighter colour shows through it too.
                    moveTo(11.882f, 9.65f)
                    curveToRelative(-0.096f, -1.184f, -0.679f, -1.926f, -1.194f, -2.58f)
                    curveToRelative(-0.476f, -0.607f, -0.888f, -1.131f, -0.888f, -1.903f)
                    arcToRelative(0.165f, 0.165f, 0.0f, false, false, -0.095f, -0.148f)
                    arcToRelative(0.182f, 0.182f, 0.0f, false, false, -0.182f, 0.013f)
                    curveToRelative(-0.772f, 0.523f, -1.417f, 1.404f, -1.642f, 2.245f)
                    curveToRelative(-0.157f, 0.585f, -0.178f, 1.243f, -0.18f, 1.677f)
                    curveToRelative(-0.714f, -0.144f, -0.876f, -1.153f, -0.877f, -1.164f)
                    arcToRelative(0.161f, 0.161f, 0.0f, false, false, -0.03f, -0.072f)
                    arcToRelative(0.173f, 0.173f, 0.0f, false, false, -0.062f, -0.05f)
                    arcToRelative(0.183f, 0.183f, 0.0f, false, false, -0.158f, -0.003f)
                    curveToRelative(-0.038f, 0.017f, -0.919f, 0.44f, -0.97f, 2.13f)
                    arcToRelative(2.645f, 2.645f, 0.0f, false, false, -0.004f, 0.169f)
                    curveToRelative(0.0f, 1.642f, 1.413f, 2.978f, 3.15f, 2.978f)
                    horizontalLineToRelative(0.01f)
                    curveToRelative(1.733f, -0.005f, 3.141f, -1.34f, 3.141f, -2.978f)
                    curveToRelative(0.0f, -0.083f, -0.018f, -0.314f, -0.018f, -0.314f)
                    close()
                }
            }.build()
        }
        // Non-null because the branch above assigns _saleBox whenever it is null.
        return _saleBox!!
    }
