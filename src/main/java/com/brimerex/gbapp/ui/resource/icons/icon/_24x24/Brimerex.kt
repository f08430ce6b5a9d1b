/*
 * Builds a 24 by 24 vector icon on demand and caches it in file-private state. The icon is one
 * path, filled with the palette's icon_primary using the even-odd rule. The extension getter
 * compares the palette snapshot in colors with a fresh currentPalette() read. When they match and
 * a vector exists, it returns the cached vector. Otherwise it records the new palette first and
 * then builds, so the fill uses the palette that was just stored.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Stays null until the first read of Brimerex, then holds the vector reused by later reads.
 */
private var _brimerex: ImageVector? = null
/**
 * Snapshot of the palette that the cached vector was built with, taken when the file's top-level
 * state is initialised. On a first read with an unchanged palette, this already matches, so the
 * null _brimerex is what forces the build.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * The getter never reads its _24x24Group receiver, so every receiver shares this one cached vector
 * and palette snapshot.
 */
val _24x24Group.Brimerex: ImageVector
    get() {
        // The cached vector is reused only while the app colours are unchanged
        if (colors == currentPalette() && _brimerex != null) {
            return _brimerex!!
        }

        // This is assigned before building because the path fill below reads this field, not
        // currentPalette(). Assigning it afterwards would paint the new vector in the previous
        // palette's colour.
        colors = currentPalette()

        // The default size and the viewport are both 24, so one path unit maps to one dp when the
        // icon is drawn at its default size.
        _brimerex = ImageVector.Builder(
            name = "Brimerex",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With EvenOdd, a point's fill depends on how many subpath outlines enclose it. Inside
            // one it is filled, inside two it is left empty, and inside three it is filled again,
            // so overlapping subpaths cut holes in, or refill, each other.
            path(
                fill = SolidColor(colors.icon_primary),
                pathFillType = PathFillType.EvenOdd
            ) {
                // Relative commands add their offsets to the current point. The first arc ends at
                // 15.31 - 0.56, 1.756 - 0.675 = 14.75, 1.081, and the next arc ends at 13.869,
                // 1.133.
                moveTo(15.31f, 1.756f)
                arcToRelative(0.965f, 0.965f, 0f, false, false, -0.56f, -0.675f)
                arcToRelative(0.98f, 0.98f, 0f, false, false, -0.881f, 0.052f)
                horizontalLineToRelative(-0.001f)
                lineToRelative(-0.001f, 0.001f)
                lineToRelative(-0.003f, 0.001f)
                lineToRelative(-0.006f, 0.004f)
                lineToRelative(-0.016f, 0.01f)
                arcToRelative(2.764f, 2.764f, 0f, false, false, -0.193f, 0.127f)
                curveToRelative(-0.12f, 0.084f, -0.285f, 0.207f, -0.482f, 0.373f)
                curveToRelative(-0.393f, 0.332f, -0.914f, 0.837f, -1.467f, 1.555f)
                curveToRelative(-1.743f, 2.26f, -2.604f, 4.535f, -2.905f, 6.805f)
                arcToRelative(6.976f, 6.976f, 0f, false, true, -0.443f, -0.662f)
                arcToRelative(8.66f, 8.66f, 0f, false, true, -0.621f, -1.292f)
                lineToRelative(-0.006f, -0.015f)
                verticalLineToRelative(-0.002f)
                arcToRelative(0.979f, 0.979f, 0f, false, false, -1.598f, -0.376f)
                curveToRelative(-1.518f, 1.466f, -2.314f, 2.848f, -2.72f, 4.027f)
                curveTo(3f, 12.867f, 3f, 13.793f, 3f, 14.28f)
                verticalLineToRelative(0.003f)
                curveTo(3f, 18.904f, 6.726f, 23f, 12f, 23f)
                // The reflective curve takes its first control point as the mirror of the previous
                // curve's second control point about the current point. With that control at
                // 6.726, 23 and the end at 12, 23, the mirror is 17.274, 23.
                reflectiveCurveToRelative(9f, -4.096f, 9f, -8.718f)
                curveToRelative(0f, -1.606f, -0.29f, -2.853f, -0.77f, -3.921f)
                curveToRelative(-0.475f, -1.054f, -1.119f, -1.89f, -1.744f, -2.668f)
                lineToRelative(-0.226f, -0.279f)
                curveToRelative(-1.167f, -1.442f, -2.334f, -2.883f, -2.95f, -5.658f)
                // close() draws back to this subpath's start at 15.31, 1.756, and the following
                // moveTo opens a separate subpath in the same path.
                close()

                moveTo(13.245f, 4.37f)
                curveToRelative(0.205f, -0.266f, 0.403f, -0.495f, 0.585f, -0.688f)
                curveToRelative(0.768f, 2.288f, 1.91f, 3.696f, 2.902f, 4.92f)
                lineToRelative(0.234f, 0.29f)
                curveToRelative(0.614f, 0.763f, 1.122f, 1.437f, 1.488f, 2.251f)
                curveToRelative(0.36f, 0.8f, 0.602f, 1.777f, 0.602f, 3.138f)
                curveToRelative(0f, 3.59f, -2.885f, 6.794f, -7.056f, 6.794f)
                curveToRelative(-4.17f, 0f, -7.056f, -3.204f, -7.056f, -6.794f)
                curveToRelative(0f, -0.428f, 0f, -1.098f, 0.302f, -1.97f)
                curveToRelative(0.217f, -0.63f, 0.6f, -1.39f, 1.287f, -2.24f)
                curveToRelative(0.045f, 0.08f, 0.092f, 0.163f, 0.142f, 0.247f)
                curveToRelative(0.503f, 0.85f, 1.333f, 1.964f, 2.538f, 2.546f)
                arcToRelative(0.98f, 0.98f, 0f, false, false, 0.94f, -0.049f)
                arcToRelative(0.96f, 0.96f, 0f, false, false, 0.458f, -0.816f)
                curveToRelative(0f, -2.547f, 0.664f, -5.075f, 2.634f, -7.63f)
                close()

                moveTo(14.388f, 12.154f)
                arcToRelative(1.175f, 1.175f, 0f, false, true, 1.08f, 0.248f)
                curveToRelative(0.744f, 0.64f, 1.18f, 1.807f, 1.18f, 2.845f)
                curveToRelative(0f, 2.239f, -1.934f, 4.28f, -4.835f, 4.28f)
                curveToRelative(-0.587f, 0f, -1.478f, -0.12f, -2.26f, -0.523f)
                curveToRelative(-0.82f, -0.422f, -1.61f, -1.22f, -1.61f, -2.512f)
                curveToRelative(0f, -0.59f, 0.173f, -1.27f, 0.694f, -1.808f)
                curveToRelative(0.53f, -0.547f, 1.296f, -0.814f, 2.21f, -0.814f)
                curveToRelative(1.167f, 0f, 1.828f, -0.412f, 2.272f, -0.782f)
                lineToRelative(0.332f, -0.299f)
                lineToRelative(0.036f, -0.034f)
                curveToRelative(0.09f, -0.085f, 0.2f, -0.19f, 0.303f, -0.274f)
                curveToRelative(0.101f, -0.084f, 0.313f, -0.252f, 0.598f, -0.327f)
                close()

                moveTo(14.37f, 14.56f)
                curveToRelative(-0.703f, 0.586f, -1.792f, 1.233f, -3.523f, 1.234f)
                curveToRelative(-0.534f, 0f, -0.735f, 0.148f, -0.808f, 0.222f)
                curveToRelative(-0.083f, 0.086f, -0.152f, 0.236f, -0.152f, 0.476f)
                curveToRelative(0f, 0.366f, 0.176f, 0.606f, 0.564f, 0.806f)
                curveToRelative(0.425f, 0.219f, 0.983f, 0.306f, 1.362f, 0.306f)
                curveToRelative(1.928f, 0f, 2.891f, -1.278f, 2.891f, -2.358f)
                curveToRelative(0f, -0.3f, -0.067f, -0.592f, -0.162f, -0.833f)
                arcToRelative(7.137f, 7.137f, 0f, false, true, -0.172f, 0.147f)
                close()
            }
        }.build()

        // This is non-null because the builder result was assigned just above.
        return _brimerex!!
    }
