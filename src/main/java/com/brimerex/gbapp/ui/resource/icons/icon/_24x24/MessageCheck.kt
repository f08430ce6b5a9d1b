/*
 * Builds a 24×24 filled icon as a Compose ImageVector, cached in file-private state and rebuilt
 * whenever currentPalette() stops equalling the palette stored at the last build. A single path is
 * filled in icon_primary with the even-odd rule from three closed subpaths. The first is an outer
 * outline and the second an inner contour that cuts a hole out of it. The third is a tick-shaped
 * contour inside that hole, which is filled again because three subpaths enclose it.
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
 * Set at file load, so the first read compares equal yet still builds, because the cached vector
 * is null.
 */
private var colors: Colors.AppColors = currentPalette()
private var _messageCheck: ImageVector? = null

val _24x24Group.MessageCheck: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            // This returns from the getter itself. A null cache falls through to a rebuild even
            // when the palettes match.
            _messageCheck?.let { return it }
        }

        colors = currentPalette()

        return ImageVector.Builder(
            name = "Message-check",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd by example: (3,10) lies only inside the outline, count 1, so it is filled.
            // (5,10) is also inside the inner contour, count 2, so it is empty. (12,11) is also
            // inside the tick, count 3, so it is filled. Stroke is null, so the stroke settings
            // have no effect.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer outline: a rounded rectangle over x 2..22 with its bottom near y=19. From
                // (13.684,19.033) the edge slopes down to a low point near (7.5,22.5), then climbs
                // to (6,20.407) and up to (6,19.025), forming a tail.
                moveTo(7.759f, 2.0f)
                horizontalLineToRelative(8.482f)
                curveToRelative(0.805f, 0.0f, 1.47f, 0.0f, 2.01f, 0.044f)
                curveToRelative(0.563f, 0.046f, 1.08f, 0.145f, 1.565f, 0.393f)
                arcToRelative(4.004f, 4.004f, 0.0f, false, true, 1.748f, 1.751f)
                curveToRelative(0.247f, 0.487f, 0.346f, 1.004f, 0.392f, 1.568f)
                curveTo(22.0f, 6.298f, 22.0f, 6.963f, 22.0f, 7.77f)
                verticalLineToRelative(5.494f)
                curveToRelative(0.0f, 0.806f, 0.0f, 1.472f, -0.044f, 2.014f)
                curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.567f)
                arcToRelative(4.004f, 4.004f, 0.0f, false, true, -1.748f, 1.752f)
                curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
                curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
                horizontalLineToRelative(-2.558f)
                curveToRelative(-0.664f, 0.0f, -0.858f, 0.005f, -1.034f, 0.041f)
                arcToRelative(1.996f, 1.996f, 0.0f, false, false, -0.508f, 0.179f)
                curveToRelative(-0.16f, 0.082f, -0.313f, 0.2f, -0.832f, 0.615f)
                lineToRelative(-2.413f, 1.934f)
                curveToRelative(-0.184f, 0.147f, -0.371f, 0.298f, -0.536f, 0.407f)
                curveToRelative(-0.157f, 0.104f, -0.462f, 0.29f, -0.86f, 0.291f)
                curveToRelative(-0.456f, 0.0f, -0.888f, -0.208f, -1.173f, -0.565f)
                curveToRelative(-0.248f, -0.311f, -0.293f, -0.667f, -0.31f, -0.855f)
                arcTo(7.972f, 7.972f, 0.0f, false, true, 6.0f, 20.407f)
                verticalLineToRelative(-1.382f)
                curveToRelative(-0.392f, -0.013f, -0.728f, -0.045f, -1.035f, -0.128f)
                arcToRelative(4.004f, 4.004f, 0.0f, false, true, -2.829f, -2.834f)
                curveTo(2.0f, 15.55f, 2.0f, 14.958f, 2.0f, 14.162f)
                lineTo(2.0f, 7.77f)
                curveToRelative(0.0f, -0.807f, 0.0f, -1.472f, 0.044f, -2.014f)
                curveToRelative(0.046f, -0.564f, 0.145f, -1.081f, 0.392f, -1.568f)
                arcToRelative(4.004f, 4.004f, 0.0f, false, true, 1.748f, -1.751f)
                curveToRelative(0.485f, -0.248f, 1.002f, -0.347f, 1.564f, -0.393f)
                // This ends at (7.758,2), 0.001 short of the start, and close() joins that gap
                // with a straight segment.
                curveTo(6.29f, 2.0f, 6.954f, 2.0f, 7.758f, 2.0f)
                close()
                // Inner contour, 2 units inside the outline on the left (x=4), right (x=20) and
                // top (y about 4). It has a pocket reaching down to (8,19.956) inside the tail, so
                // the tail too is drawn as a band.
                moveTo(5.91f, 4.042f)
                curveToRelative(-0.438f, 0.035f, -0.663f, 0.1f, -0.819f, 0.18f)
                arcToRelative(2.002f, 2.002f, 0.0f, false, false, -0.874f, 0.876f)
                curveToRelative(-0.08f, 0.157f, -0.145f, 0.381f, -0.18f, 0.82f)
                curveTo(4.0f, 6.37f, 4.0f, 6.954f, 4.0f, 7.812f)
                verticalLineToRelative(6.213f)
                curveToRelative(0.0f, 0.996f, 0.009f, 1.298f, 0.068f, 1.52f)
                arcToRelative(2.002f, 2.002f, 0.0f, false, false, 1.414f, 1.417f)
                curveToRelative(0.223f, 0.06f, 0.524f, 0.069f, 1.518f, 0.069f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.002f)
                verticalLineToRelative(1.923f)
                lineToRelative(2.06f, -1.652f)
                lineToRelative(0.068f, -0.054f)
                curveToRelative(0.422f, -0.339f, 0.74f, -0.595f, 1.104f, -0.78f)
                arcToRelative(3.996f, 3.996f, 0.0f, false, true, 1.016f, -0.358f)
                curveToRelative(0.4f, -0.082f, 0.809f, -0.082f, 1.35f, -0.082f)
                lineTo(16.2f, 17.03f)
                curveToRelative(0.857f, 0.0f, 1.439f, 0.0f, 1.889f, -0.037f)
                curveToRelative(0.438f, -0.036f, 0.663f, -0.101f, 0.819f, -0.18f)
                curveToRelative(0.376f, -0.193f, 0.682f, -0.5f, 0.874f, -0.877f)
                curveToRelative(0.08f, -0.156f, 0.145f, -0.381f, 0.18f, -0.82f)
                curveToRelative(0.037f, -0.451f, 0.038f, -1.035f, 0.038f, -1.893f)
                verticalLineToRelative(-5.41f)
                curveToRelative(0.0f, -0.859f, 0.0f, -1.442f, -0.038f, -1.893f)
                curveToRelative(-0.035f, -0.44f, -0.1f, -0.664f, -0.18f, -0.82f)
                arcToRelative(2.002f, 2.002f, 0.0f, false, false, -0.874f, -0.877f)
                curveToRelative(-0.156f, -0.08f, -0.38f, -0.145f, -0.82f, -0.18f)
                curveToRelative(-0.45f, -0.037f, -1.031f, -0.038f, -1.888f, -0.038f)
                lineTo(7.8f, 4.005f)
                curveToRelative(-0.857f, 0.0f, -1.439f, 0.0f, -1.889f, 0.038f)
                close()
                // Tick contour: an about 45-degree band from (16.206,7.303) down-left to a rounded
                // tip near y=13.23, then up-left to (8.292,9.808) and back through the inner
                // corner. All of it lies within the hole, so even-odd fills it.
                moveTo(16.206f, 7.303f)
                curveToRelative(0.39f, 0.392f, 0.39f, 1.026f, 0.0f, 1.417f)
                lineToRelative(-4.5f, 4.51f)
                arcToRelative(0.999f, 0.999f, 0.0f, false, true, -1.414f, 0.0f)
                lineToRelative(-2.0f, -2.005f)
                arcToRelative(1.003f, 1.003f, 0.0f, false, true, 0.0f, -1.417f)
                arcToRelative(0.999f, 0.999f, 0.0f, false, true, 1.414f, 0.0f)
                // Inner corner of the tick: the short arm reaches here from (9.706,9.808), about
                // 1.29 units each way. The long arm leaves by +3.793,-3.8.
                lineTo(11.0f, 11.104f)
                lineToRelative(3.793f, -3.8f)
                arcToRelative(0.999f, 0.999f, 0.0f, false, true, 1.414f, 0.0f)
                close()
            }
        }.build().also {
            // Cached for later reads under the same palette. The getter returns this newly built
            // instance in any case.
            _messageCheck = it
        }
    }
