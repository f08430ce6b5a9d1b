/*
 * Builds and caches a 24 by 24 vector icon: a filled outline shape with a question-mark figure and
 * a dot inside it, painted in the palette's icon_primary colour. The getter on _24x24Group is the
 * only reader of the file-private state. While the cached vector exists and the palette snapshot
 * still equals the current palette, it returns the cache. Otherwise it takes a new snapshot,
 * rebuilds one even-odd path and stores the result.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Null until the first access builds the icon, then replaced on every rebuild.
 */
private var _MessageQuestion: ImageVector? = null
/**
 * Read once when the file's state is initialised, so the first access still builds, because the
 * cache is null.
 */
private var colors = currentPalette()
val _24x24Group.MessageQuestion: ImageVector get() {
    // A palette that no longer equals the snapshot under == forces a rebuild, so after a theme
    // change the next access returns a vector in the new colour.
    if ( _MessageQuestion != null && colors == currentPalette()) {
        return _MessageQuestion!!
    }

    // The snapshot must change before building, because the fill below reads colors.icon_primary;
    // updating it later would paint the new vector in the old palette.
    colors = currentPalette()

    // Viewport and default size are both 24, so one path unit is 1 dp at natural size and 2 dp
    // when drawn at 48 dp.
    return ImageVector.Builder(
        name = "Message question",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // With even-odd filling, the area inside both the outer outline and the second contour
        // crosses two boundaries and stays empty. The figures nested inside the hole cross three
        // boundaries and are filled.
        path(
            fill = SolidColor(colors.icon_primary),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The top edge runs from x 7.759 to 7.759 + 8.482 = 16.241, with corners out to x 2
            // and 22. The absolute arc to (6, 20.407) and the rise of 1.382 to y 19.025 form the
            // lower-left tail.
            moveTo(7.759f, 2f)
            horizontalLineToRelative(8.482f)
            curveToRelative(0.805f, 0f, 1.47f, 0f, 2.01f, 0.044f)
            curveToRelative(0.563f, 0.046f, 1.08f, 0.145f, 1.565f, 0.393f)
            arcToRelative(4.004f, 4.004f, 0f, false, true, 1.748f, 1.751f)
            curveToRelative(0.247f, 0.487f, 0.346f, 1.004f, 0.392f, 1.568f)
            curveTo(22f, 6.298f, 22f, 6.963f, 22f, 7.77f)
            verticalLineToRelative(5.494f)
            curveToRelative(0f, 0.806f, 0f, 1.472f, -0.044f, 2.014f)
            curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.567f)
            arcToRelative(4.004f, 4.004f, 0f, false, true, -1.748f, 1.752f)
            curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
            curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
            horizontalLineToRelative(-2.558f)
            curveToRelative(-0.664f, 0f, -0.858f, 0.005f, -1.034f, 0.041f)
            arcToRelative(1.996f, 1.996f, 0f, false, false, -0.508f, 0.179f)
            curveToRelative(-0.16f, 0.082f, -0.313f, 0.2f, -0.832f, 0.615f)
            lineToRelative(-2.413f, 1.934f)
            curveToRelative(-0.184f, 0.147f, -0.371f, 0.298f, -0.536f, 0.407f)
            curveToRelative(-0.157f, 0.104f, -0.462f, 0.29f, -0.86f, 0.291f)
            curveToRelative(-0.456f, 0f, -0.888f, -0.208f, -1.173f, -0.565f)
            curveToRelative(-0.248f, -0.311f, -0.293f, -0.667f, -0.31f, -0.855f)
            arcTo(7.972f, 7.972f, 0f, false, true, 6f, 20.407f)
            verticalLineToRelative(-1.382f)
            curveToRelative(-0.392f, -0.013f, -0.728f, -0.045f, -1.035f, -0.128f)
            arcToRelative(4.004f, 4.004f, 0f, false, true, -2.829f, -2.834f)
            curveTo(2f, 15.55f, 2f, 14.958f, 2f, 14.162f)
            lineTo(2f, 7.77f)
            curveToRelative(0f, -0.807f, 0f, -1.472f, 0.044f, -2.014f)
            curveToRelative(0.046f, -0.564f, 0.145f, -1.081f, 0.392f, -1.568f)
            arcToRelative(4.004f, 4.004f, 0f, false, true, 1.748f, -1.751f)
            curveToRelative(0.485f, -0.248f, 1.002f, -0.347f, 1.564f, -0.393f)
            curveTo(6.29f, 2f, 6.954f, 2f, 7.758f, 2f)
            close()
            // The inner contour lies at roughly x 4 to 20 and y 4 to 17, and becomes the hole. Its
            // notch (down 1.923, then 2.06 across and 1.652 up) follows the outer tail, so the rim
            // runs around it.
            moveTo(5.91f, 4.042f)
            curveToRelative(-0.438f, 0.035f, -0.663f, 0.1f, -0.819f, 0.18f)
            arcToRelative(2.002f, 2.002f, 0f, false, false, -0.874f, 0.876f)
            curveToRelative(-0.08f, 0.157f, -0.145f, 0.381f, -0.18f, 0.82f)
            curveTo(4f, 6.37f, 4f, 6.954f, 4f, 7.812f)
            verticalLineToRelative(6.213f)
            curveToRelative(0f, 0.996f, 0.009f, 1.298f, 0.068f, 1.52f)
            arcToRelative(2.002f, 2.002f, 0f, false, false, 1.414f, 1.417f)
            curveToRelative(0.223f, 0.06f, 0.524f, 0.069f, 1.518f, 0.069f)
            arcToRelative(1f, 1f, 0f, false, true, 1f, 1.002f)
            verticalLineToRelative(1.923f)
            lineToRelative(2.06f, -1.652f)
            lineToRelative(0.068f, -0.054f)
            curveToRelative(0.422f, -0.339f, 0.74f, -0.595f, 1.104f, -0.78f)
            arcToRelative(3.996f, 3.996f, 0f, false, true, 1.016f, -0.358f)
            curveToRelative(0.4f, -0.082f, 0.809f, -0.082f, 1.35f, -0.082f)
            lineTo(16.2f, 17.03f)
            curveToRelative(0.857f, 0f, 1.439f, 0f, 1.889f, -0.037f)
            curveToRelative(0.438f, -0.036f, 0.663f, -0.101f, 0.819f, -0.18f)
            curveToRelative(0.376f, -0.193f, 0.682f, -0.5f, 0.874f, -0.877f)
            curveToRelative(0.08f, -0.156f, 0.145f, -0.381f, 0.18f, -0.82f)
            curveToRelative(0.037f, -0.451f, 0.038f, -1.035f, 0.038f, -1.893f)
            verticalLineToRelative(-5.41f)
            curveToRelative(0f, -0.859f, 0f, -1.442f, -0.038f, -1.893f)
            curveToRelative(-0.035f, -0.44f, -0.1f, -0.664f, -0.18f, -0.82f)
            arcToRelative(2.002f, 2.002f, 0f, false, false, -0.874f, -0.877f)
            curveToRelative(-0.156f, -0.08f, -0.38f, -0.145f, -0.82f, -0.18f)
            curveToRelative(-0.45f, -0.037f, -1.031f, -0.038f, -1.888f, -0.038f)
            lineTo(7.8f, 4.005f)
            curveToRelative(-0.857f, 0f, -1.439f, 0f, -1.889f, 0.038f)
            close()
            // The question-mark body starts at (12.33, 7.529) and closes back there, inside the
            // hole.
            moveTo(12.33f, 7.529f)
            arcToRelative(1.246f, 1.246f, 0f, false, false, -1.388f, 0.818f)
            arcToRelative(1f, 1f, 0f, true, true, -1.886f, -0.665f)
            arcToRelative(3.243f, 3.243f, 0f, false, true, 5.55f, -1.016f)
            curveToRelative(0.493f, 0.587f, 0.763f, 1.331f, 0.762f, 2.1f)
            curveToRelative(0f, 1.282f, -0.947f, 2.107f, -1.57f, 2.522f)
            arcToRelative(6.262f, 6.262f, 0f, false, true, -1.318f, 0.665f)
            lineToRelative(-0.028f, 0.01f)
            lineToRelative(-0.01f, 0.003f)
            lineToRelative(-0.003f, 0.001f)
            horizontalLineToRelative(-0.002f)
            lineToRelative(-0.317f, -0.95f)
            lineToRelative(0.316f, 0.951f)
            arcToRelative(1.002f, 1.002f, 0f, false, true, -0.633f, -1.9f)
            lineToRelative(0.007f, -0.003f)
            lineToRelative(0.05f, -0.019f)
            arcToRelative(4.29f, 4.29f, 0f, false, false, 0.829f, -0.425f)
            curveToRelative(0.502f, -0.335f, 0.68f, -0.637f, 0.68f, -0.856f)
            verticalLineToRelative(-0.002f)
            arcToRelative(1.252f, 1.252f, 0f, false, false, -1.038f, -1.234f)
            close()
            // From (11.149, 14.024), an arc reaches (12.149, 13.022) and a 0.01 step goes right.
            // An arc down by 2.004 then gives a round dot about 2 units tall.
            moveTo(11.149f, 14.024f)
            arcToRelative(1f, 1f, 0f, false, true, 1f, -1.002f)
            horizontalLineToRelative(0.01f)
            arcToRelative(1.001f, 1.001f, 0f, false, true, 0f, 2.004f)
            horizontalLineToRelative(-0.01f)
            curveToRelative(-0.552f, 0f, -1f, -0.449f, -1f, -1.002f)
            close()
        }
    }.build().also {
        // While the palette is unchanged, later accesses return this stored vector.
        _MessageQuestion = it
    }
}
