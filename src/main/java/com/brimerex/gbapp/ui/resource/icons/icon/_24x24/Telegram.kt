/*
 * Builds the Telegram icon as a 24 by 24 ImageVector from two paths drawn in order. The first is a
 * rounded square background in a fixed color. The second is a glyph painted on top and filled with
 * the scheme's global_light_primary. Like the other icons, it caches the vector in file-private
 * state and rebuilds it when colors() no longer equals the stored scheme. Only the glyph's color
 * depends on the scheme. Path order matters because the later path is painted over the earlier
 * one.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group

/**
 * Scheme the cached vector was built from; compared with colors() on every read.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()
private var _telegram: ImageVector? = null

val _24x24Group.Telegram: ImageVector
    get() {
        // Cached vector is reused only while the app color scheme is unchanged
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _telegram != null) {
            return _telegram!!
        }

        // Must be set before building, since the glyph's fill reads global_light_primary from this
        // field.
        colors = com.brimerex.gbapp.util.extensions.colors()

        _telegram = ImageVector.Builder(
            name = "Telegram",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill is a literal color value, so the background does not follow the scheme. No
            // pathFillType is given, so the builder's default NonZero rule applies.
            path(
                fill = SolidColor(Color(4280986606)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            ) {
                // The background spans 1 to 23 on both axes. Each side curves from its corners
                // almost to the middle, leaving a flat run of only 0.88 units (11.56 to 12.44), so
                // the corners are much softer than circular ones.
                moveTo(1.0f, 11.56f)
                curveToRelative(0.0f, -4.978f, 0.0f, -7.467f, 1.546f, -9.014f)
                curveTo(4.093f, 1.0f, 6.582f, 1.0f, 11.56f, 1.0f)
                horizontalLineToRelative(0.88f)
                curveToRelative(4.978f, 0.0f, 7.467f, 0.0f, 9.013f, 1.546f)
                curveTo(23.0f, 4.093f, 23.0f, 6.582f, 23.0f, 11.56f)
                verticalLineToRelative(0.88f)
                curveToRelative(0.0f, 4.978f, 0.0f, 7.467f, -1.547f, 9.014f)
                curveTo(19.907f, 23.0f, 17.418f, 23.0f, 12.44f, 23.0f)
                horizontalLineToRelative(-0.88f)
                curveToRelative(-4.978f, 0.0f, -7.467f, 0.0f, -9.014f, -1.546f)
                curveTo(1.0f, 19.907f, 1.0f, 17.418f, 1.0f, 12.44f)
                verticalLineToRelative(-0.88f)
                close()
            }
            // EvenOdd with a single subpath: the glyph is one closed outline drawn over the
            // background.
            path(
                fill = SolidColor(colors.global_light_primary),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(17.292f, 8.37f)
                curveToRelative(-0.165f, 1.756f, -0.885f, 6.019f, -1.25f, 7.986f)
                curveToRelative(-0.155f, 0.833f, -0.461f, 1.112f, -0.756f, 1.14f)
                curveToRelative(-0.641f, 0.058f, -1.128f, -0.428f, -1.75f, -0.837f)
                curveToRelative(-0.972f, -0.64f, -1.522f, -1.04f, -2.465f, -1.665f)
                curveToRelative(-1.091f, -0.723f, -0.384f, -1.12f, 0.237f, -1.77f)
                curveToRelative(0.163f, -0.17f, 2.99f, -2.756f, 3.045f, -2.99f)
                curveToRelative(0.006f, -0.03f, 0.014f, -0.139f, -0.052f, -0.196f)
                curveToRelative(-0.065f, -0.058f, -0.16f, -0.038f, -0.228f, -0.023f)
                curveToRelative(-0.098f, 0.023f, -1.65f, 1.055f, -4.66f, 3.097f)
                curveToRelative(-0.441f, 0.305f, -0.84f, 0.453f, -1.199f, 0.446f)
                curveToRelative(-0.394f, -0.009f, -1.153f, -0.224f, -1.717f, -0.41f)
                curveToRelative(-0.691f, -0.226f, -1.242f, -0.346f, -1.194f, -0.73f)
                curveToRelative(0.025f, -0.2f, 0.298f, -0.404f, 0.821f, -0.613f)
                // A radius of 538 against a chord of about 7.02 units (6.443 by 2.791) makes this
                // arc bow by only about 0.011 units, so it draws as a nearly straight edge.
                arcToRelative(538.0f, 538.0f, 0.0f, false, true, 6.443f, -2.791f)
                curveToRelative(3.068f, -1.283f, 3.705f, -1.506f, 4.121f, -1.514f)
                curveToRelative(0.521f, -0.007f, 0.647f, 0.425f, 0.604f, 0.87f)
                close()
            }
        }.build()

        // Non-null because this line is reached only right after the assignment above.
        return _telegram!!
    }
