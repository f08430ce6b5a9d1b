/*
 * Builds and caches a 24 by 24 vector icon: a filled outline shape with two rounded horizontal
 * bars inside it, painted in the palette's icon_primary colour. The getter on _24x24Group returns
 * the stored ImageVector while a cache exists and the palette snapshot still equals the current
 * palette. Otherwise it takes a new snapshot, rebuilds the single even-odd path and stores it. The
 * cache and snapshot are private to this file, so this icon is rebuilt separately from any other.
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
 * Null until first built, and replaced on every rebuild.
 */
private var _MessageText: ImageVector? = null
/**
 * Taken when the file's state is initialised and compared on each access.
 */
private var colors = currentPalette()
val _24x24Group.MessageText: ImageVector get() {
    // Both conditions must hold. A new palette that is unequal under == makes the next access
    // rebuild in the new colour.
    if ( _MessageText != null && colors == currentPalette()) {
        return _MessageText!!
    }

    // Updated before the builder runs, because the fill reads colors.icon_primary from this
    // snapshot.
    colors = currentPalette()

    return ImageVector.Builder(
        name = "Message-text",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The even-odd rule leaves the band between the first two contours filled and the inner
        // area empty. The two bars, nested a level deeper, are filled again.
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
            // The outer outline's top edge spans x 7.759 to 16.241. The absolute arc to (6, 20.41)
            // and the rise of 1.384 to y 19.026 form the lower-left tail.
            moveTo(7.759f, 2f)
            horizontalLineToRelative(8.482f)
            curveToRelative(0.805f, 0f, 1.47f, 0f, 2.011f, 0.044f)
            curveToRelative(0.562f, 0.046f, 1.08f, 0.145f, 1.565f, 0.393f)
            arcToRelative(4.003f, 4.003f, 0f, false, true, 1.747f, 1.751f)
            curveToRelative(0.247f, 0.486f, 0.346f, 1.004f, 0.392f, 1.567f)
            curveTo(22f, 6.297f, 22f, 6.962f, 22f, 7.769f)
            verticalLineToRelative(5.495f)
            curveToRelative(0f, 0.806f, 0f, 1.472f, -0.044f, 2.014f)
            curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.566f)
            arcToRelative(4.004f, 4.004f, 0f, false, true, -1.747f, 1.752f)
            curveToRelative(-0.486f, 0.248f, -1.003f, 0.346f, -1.565f, 0.392f)
            curveToRelative(-0.541f, 0.045f, -1.206f, 0.045f, -2.01f, 0.045f)
            horizontalLineToRelative(-2.558f)
            curveToRelative(-0.664f, 0f, -0.858f, 0.005f, -1.033f, 0.04f)
            arcToRelative(1.997f, 1.997f, 0f, false, false, -0.508f, 0.179f)
            curveToRelative(-0.16f, 0.082f, -0.314f, 0.2f, -0.832f, 0.615f)
            lineToRelative(-2.413f, 1.935f)
            curveToRelative(-0.184f, 0.147f, -0.371f, 0.297f, -0.536f, 0.406f)
            curveToRelative(-0.157f, 0.105f, -0.463f, 0.292f, -0.86f, 0.292f)
            arcToRelative(1.5f, 1.5f, 0f, false, true, -1.175f, -0.566f)
            curveToRelative(-0.247f, -0.31f, -0.292f, -0.664f, -0.31f, -0.853f)
            arcTo(7.972f, 7.972f, 0f, false, true, 6f, 20.41f)
            verticalLineToRelative(-1.384f)
            curveToRelative(-0.392f, -0.013f, -0.728f, -0.046f, -1.036f, -0.129f)
            arcToRelative(4.003f, 4.003f, 0f, false, true, -2.828f, -2.833f)
            curveTo(2f, 15.55f, 2f, 14.959f, 2f, 14.162f)
            lineTo(2f, 7.769f)
            curveToRelative(0f, -0.807f, 0f, -1.472f, 0.044f, -2.014f)
            curveToRelative(0.046f, -0.563f, 0.145f, -1.08f, 0.392f, -1.567f)
            arcToRelative(4.003f, 4.003f, 0f, false, true, 1.747f, -1.75f)
            curveToRelative(0.486f, -0.249f, 1.003f, -0.348f, 1.565f, -0.394f)
            curveTo(6.289f, 2f, 6.954f, 2f, 7.758f, 2f)
            close()
            // The inner contour spans roughly x 4 to 20 and y 4 to 17 and cuts the hole. Its notch
            // mirrors the outer tail.
            moveTo(5.91f, 4.038f)
            curveToRelative(-0.438f, 0.036f, -0.662f, 0.1f, -0.818f, 0.18f)
            arcToRelative(2.003f, 2.003f, 0f, false, false, -0.875f, 0.877f)
            curveToRelative(-0.08f, 0.157f, -0.145f, 0.382f, -0.18f, 0.822f)
            curveTo(4f, 6.368f, 4f, 6.952f, 4f, 7.81f)
            verticalLineToRelative(6.214f)
            curveToRelative(0f, 0.996f, 0.009f, 1.299f, 0.068f, 1.522f)
            arcToRelative(2.003f, 2.003f, 0f, false, false, 1.415f, 1.419f)
            curveToRelative(0.222f, 0.06f, 0.522f, 0.068f, 1.517f, 0.068f)
            arcToRelative(1f, 1f, 0f, false, true, 1f, 1f)
            verticalLineToRelative(1.925f)
            lineToRelative(2.06f, -1.651f)
            lineToRelative(0.067f, -0.054f)
            curveToRelative(0.422f, -0.339f, 0.741f, -0.595f, 1.105f, -0.781f)
            arcToRelative(4f, 4f, 0f, false, true, 1.016f, -0.357f)
            curveToRelative(0.4f, -0.083f, 0.809f, -0.082f, 1.35f, -0.082f)
            lineTo(16.2f, 17.033f)
            curveToRelative(0.857f, 0f, 1.439f, -0.001f, 1.889f, -0.038f)
            curveToRelative(0.438f, -0.036f, 0.662f, -0.1f, 0.818f, -0.18f)
            curveToRelative(0.376f, -0.193f, 0.683f, -0.5f, 0.875f, -0.877f)
            curveToRelative(0.08f, -0.157f, 0.145f, -0.383f, 0.18f, -0.822f)
            curveToRelative(0.037f, -0.452f, 0.038f, -1.035f, 0.038f, -1.894f)
            lineTo(20f, 7.81f)
            curveToRelative(0f, -0.858f, 0f, -1.442f, -0.038f, -1.893f)
            curveToRelative(-0.035f, -0.44f, -0.1f, -0.665f, -0.18f, -0.822f)
            arcToRelative(2.004f, 2.004f, 0f, false, false, -0.875f, -0.877f)
            curveToRelative(-0.156f, -0.08f, -0.38f, -0.144f, -0.818f, -0.18f)
            curveTo(17.639f, 4f, 17.057f, 4f, 16.2f, 4f)
            lineTo(7.8f, 4f)
            curveToRelative(-0.857f, 0f, -1.439f, 0f, -1.889f, 0.038f)
            close()
            // This traces the upper bar: an arc to (7, 7.512), 5 units right to (12, 7.512), and a
            // radius-1 half-turn down to (12, 9.512). It then goes back to x 7 and arcs to the
            // start. The result is a pill 2 units tall from x 6 to 13.
            moveTo(6f, 8.512f)
            arcToRelative(1f, 1f, 0f, false, true, 1f, -1f)
            horizontalLineToRelative(5f)
            arcToRelative(1f, 1f, 0f, true, true, 0f, 2f)
            lineTo(7f, 9.512f)
            arcToRelative(1f, 1f, 0f, false, true, -1f, -1f)
            close()
            // The lower bar uses the same construction with an 8-unit run. It spans x 6 to 16 and
            // y 11.02 to 13.02.
            moveTo(6f, 12.02f)
            arcToRelative(1f, 1f, 0f, false, true, 1f, -1f)
            horizontalLineToRelative(8f)
            arcToRelative(1f, 1f, 0f, true, true, 0f, 2f)
            lineTo(7f, 13.02f)
            arcToRelative(1f, 1f, 0f, false, true, -1f, -1f)
            close()
        }
    }.build().also {
        // Later accesses reuse this vector until the palette changes.
        _MessageText = it
    }
}
