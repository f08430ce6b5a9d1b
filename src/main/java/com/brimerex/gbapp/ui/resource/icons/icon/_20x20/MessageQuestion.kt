/*
 * Supplies the "Message question" icon as a lazily built, palette-aware ImageVector. On each read,
 * the getter returns the stored vector only if one exists and the palette it was drawn with still
 * equals currentPalette(). Otherwise it records the current palette and builds a fresh vector
 * filled with that palette's icon_primary. The single even-odd path holds four closed subpaths.
 * The outer and inner bubble contours form an outline, and a curved hook and a small rounded dot
 * sit inside the hollow and are filled again.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Last built vector, shared by every read of the getter. It stays null until the first read builds
 * it.
 */
private var cachedMessageQuestion: ImageVector? = null
/**
 * Palette the cached vector was drawn with. It is initialised at file load, so the first read
 * matches here and builds only because the cache is still null.
 */
private var colors: Colors.AppColors = currentPalette()

// The cached vector is rebuilt whenever the app colour scheme changes.
val _20x20Group.MessageQuestion: ImageVector
    get() {

        // Both conditions must hold to skip the rebuild. A palette that differs by == or an empty
        // cache leads to a new vector.
        if (colors == currentPalette() && cachedMessageQuestion != null) {
            return cachedMessageQuestion!!
        }

        // The palette is updated first because the fill colour below and the next comparison both
        // read this field.
        colors = currentPalette()
        // Default size is 20 dp on a 20-unit viewport, so each coordinate below equals one dp at
        // that size.
        cachedMessageQuestion = ImageVector.Builder(
            name = "Message question",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Stroke is null, so the stroke settings have no visible effect and only the fill
            // paints. Under EvenOdd, a point inside two contours is left clear and a point inside
            // three is painted.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer bubble contour: it begins at (6.607, 2) and goes right 6.786 to x =
                // 13.393. It follows the rounded right side down 4.422 and returns along the
                // bottom with a tail toward the lower left before closing.
                moveTo(6.607f, 2f)
                horizontalLineToRelative(6.786f)
                curveToRelative(0.644f, 0f, 1.176f, 0f, 1.608f, 0.036f)
                curveToRelative(0.45f, 0.037f, 0.864f, 0.116f, 1.252f, 0.316f)
                arcToRelative(3.213f, 3.213f, 0f, false, true, 1.398f, 1.41f)
                curveToRelative(0.198f, 0.39f, 0.277f, 0.808f, 0.314f, 1.26f)
                curveToRelative(0.035f, 0.437f, 0.035f, 0.973f, 0.035f, 1.622f)
                verticalLineToRelative(4.422f)
                curveToRelative(0f, 0.649f, 0f, 1.185f, -0.035f, 1.621f)
                curveToRelative(-0.037f, 0.454f, -0.116f, 0.87f, -0.314f, 1.262f)
                arcToRelative(3.212f, 3.212f, 0f, false, true, -1.398f, 1.41f)
                curveToRelative(-0.388f, 0.199f, -0.802f, 0.278f, -1.252f, 0.315f)
                curveToRelative(-0.432f, 0.036f, -0.964f, 0.036f, -1.608f, 0.036f)
                horizontalLineToRelative(-2.046f)
                curveToRelative(-0.531f, 0f, -0.686f, 0.004f, -0.827f, 0.033f)
                curveToRelative(-0.14f, 0.03f, -0.278f, 0.077f, -0.406f, 0.144f)
                curveToRelative(-0.128f, 0.066f, -0.251f, 0.16f, -0.666f, 0.495f)
                lineToRelative(-1.93f, 1.556f)
                curveToRelative(-0.147f, 0.119f, -0.297f, 0.24f, -0.429f, 0.328f)
                curveToRelative(-0.126f, 0.084f, -0.37f, 0.234f, -0.688f, 0.234f)
                arcToRelative(1.2f, 1.2f, 0f, false, true, -0.939f, -0.455f)
                curveToRelative(-0.198f, -0.25f, -0.234f, -0.536f, -0.248f, -0.688f)
                arcToRelative(6.457f, 6.457f, 0f, false, true, -0.014f, -0.541f)
                verticalLineToRelative(-1.113f)
                arcToRelative(3.629f, 3.629f, 0f, false, true, -0.828f, -0.103f)
                arcToRelative(3.213f, 3.213f, 0f, false, true, -2.263f, -2.28f)
                curveTo(2f, 12.905f, 2f, 12.43f, 2f, 11.788f)
                lineTo(2f, 6.644f)
                curveToRelative(0f, -0.649f, 0f, -1.185f, 0.035f, -1.621f)
                curveToRelative(0.037f, -0.453f, 0.116f, -0.87f, 0.314f, -1.261f)
                arcToRelative(3.213f, 3.213f, 0f, false, true, 1.398f, -1.41f)
                curveToRelative(0.389f, -0.2f, 0.802f, -0.28f, 1.252f, -0.316f)
                curveTo(5.432f, 2f, 5.963f, 2f, 6.607f, 2f)
                close()
                // Inner contour inset from the outer one. The area inside it is left unfilled by
                // even-odd, so only a band of outline remains.
                moveTo(5.13f, 3.643f)
                curveToRelative(-0.35f, 0.03f, -0.53f, 0.082f, -0.655f, 0.146f)
                arcToRelative(1.607f, 1.607f, 0f, false, false, -0.7f, 0.705f)
                curveToRelative(-0.063f, 0.126f, -0.115f, 0.307f, -0.144f, 0.66f)
                curveToRelative(-0.03f, 0.363f, -0.03f, 0.833f, -0.03f, 1.524f)
                verticalLineToRelative(5f)
                curveToRelative(0f, 0.802f, 0.007f, 1.044f, 0.055f, 1.224f)
                curveToRelative(0.148f, 0.556f, 0.579f, 0.991f, 1.131f, 1.14f)
                curveToRelative(0.178f, 0.048f, 0.419f, 0.055f, 1.214f, 0.055f)
                curveToRelative(0.442f, 0f, 0.8f, 0.361f, 0.8f, 0.807f)
                verticalLineToRelative(1.547f)
                lineToRelative(1.649f, -1.329f)
                lineToRelative(0.053f, -0.043f)
                curveToRelative(0.338f, -0.273f, 0.593f, -0.479f, 0.884f, -0.629f)
                curveToRelative(0.257f, -0.132f, 0.53f, -0.229f, 0.813f, -0.287f)
                curveToRelative(0.32f, -0.066f, 0.647f, -0.066f, 1.08f, -0.066f)
                horizontalLineToRelative(2.081f)
                curveToRelative(0.685f, 0f, 1.151f, 0f, 1.511f, -0.03f)
                curveToRelative(0.351f, -0.03f, 0.53f, -0.081f, 0.655f, -0.146f)
                arcToRelative(1.6f, 1.6f, 0f, false, false, 0.7f, -0.705f)
                curveToRelative(0.063f, -0.126f, 0.115f, -0.306f, 0.144f, -0.66f)
                curveToRelative(0.03f, -0.363f, 0.03f, -0.833f, 0.03f, -1.523f)
                lineTo(16.401f, 6.678f)
                curveToRelative(0f, -0.691f, 0f, -1.16f, -0.03f, -1.524f)
                curveToRelative(-0.029f, -0.353f, -0.08f, -0.534f, -0.144f, -0.66f)
                arcToRelative(1.607f, 1.607f, 0f, false, false, -0.7f, -0.705f)
                curveToRelative(-0.125f, -0.064f, -0.304f, -0.117f, -0.655f, -0.146f)
                curveToRelative(-0.36f, -0.03f, -0.826f, -0.03f, -1.51f, -0.03f)
                lineTo(6.64f, 3.613f)
                curveToRelative(-0.686f, 0f, -1.152f, 0f, -1.512f, 0.03f)
                close()
                // Hook contour starting at (10.267, 6.45). It arcs left and up over the top,
                // sweeps right and down through the (0.61, 1.69) curve, and then turns back toward
                // the centre. It ends in a rounded tip and retraces its inner edge to close.
                moveTo(10.267f, 6.45f)
                arcToRelative(0.992f, 0.992f, 0f, false, false, -0.675f, 0.124f)
                curveToRelative(-0.203f, 0.121f, -0.358f, 0.31f, -0.436f, 0.534f)
                arcToRelative(0.798f, 0.798f, 0f, false, true, -1.02f, 0.494f)
                arcToRelative(0.808f, 0.808f, 0f, false, true, -0.49f, -1.029f)
                arcToRelative(2.615f, 2.615f, 0f, false, true, 1.135f, -1.39f)
                arcToRelative(2.581f, 2.581f, 0f, false, true, 3.305f, 0.572f)
                curveToRelative(0.395f, 0.474f, 0.611f, 1.072f, 0.61f, 1.69f)
                curveToRelative(0f, 1.033f, -0.757f, 1.696f, -1.255f, 2.031f)
                arcToRelative(5.012f, 5.012f, 0f, false, true, -1.055f, 0.535f)
                lineToRelative(-0.023f, 0.008f)
                lineToRelative(-0.007f, 0.003f)
                horizontalLineToRelative(-0.003f)
                lineToRelative(-0.001f, 0.001f)
                // This pair of relative lines moves by (-0.254, -0.765) and then (0.253, 0.765), a
                // net shift of only (-0.001, 0), so the contour comes back almost exactly to the
                // same point.
                lineToRelative(-0.254f, -0.765f)
                lineToRelative(0.253f, 0.765f)
                arcToRelative(0.799f, 0.799f, 0f, false, true, -1.012f, -0.51f)
                arcToRelative(0.808f, 0.808f, 0f, false, true, 0.505f, -1.02f)
                lineToRelative(0.006f, -0.002f)
                arcToRelative(3.306f, 3.306f, 0f, false, false, 0.204f, -0.083f)
                curveToRelative(0.141f, -0.063f, 0.323f, -0.155f, 0.5f, -0.274f)
                curveToRelative(0.4f, -0.27f, 0.542f, -0.513f, 0.542f, -0.689f)
                verticalLineToRelative(-0.001f)
                curveToRelative(0f, -0.238f, -0.082f, -0.468f, -0.234f, -0.65f)
                arcToRelative(0.997f, 0.997f, 0f, false, false, -0.595f, -0.344f)
                close()
                // Dot contour: it starts at (9.321, 11.678), curves up to (10.121, 10.871), moves
                // 0.008 right, and curves down to (10.929, 11.678). Two arcs then pass through
                // (10.129, 12.484) back to the start, giving a round shape about 1.6 units across.
                moveTo(9.321f, 11.678f)
                curveToRelative(0f, -0.446f, 0.358f, -0.807f, 0.8f, -0.807f)
                horizontalLineToRelative(0.008f)
                curveToRelative(0.442f, 0f, 0.8f, 0.361f, 0.8f, 0.807f)
                arcToRelative(0.803f, 0.803f, 0f, false, true, -0.8f, 0.806f)
                horizontalLineToRelative(-0.008f)
                arcToRelative(0.803f, 0.803f, 0f, false, true, -0.8f, -0.806f)
                close()
            }
        }.build()

        // The assignment above guarantees a value here, so the non-null assertion always succeeds
        // on this branch.
        return cachedMessageQuestion!!
    }
