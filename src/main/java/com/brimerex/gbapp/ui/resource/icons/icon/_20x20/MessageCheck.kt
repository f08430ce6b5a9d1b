/*
 * Builds the "Message check" icon as a Compose ImageVector and caches it, rebuilding only when the
 * palette returned by currentPalette() stops matching the one used for the cached copy. The getter
 * compares the stored palette with the current one and returns the cached vector on a match.
 * Otherwise it records the new palette and redraws one even-odd filled path in that palette's
 * icon_primary colour. The path has three closed subpaths: an outer outline, an inset inner
 * contour that cuts it into a band, and a V-shaped mark inside the hole.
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
 * Holds the last vector the getter built; it stays null until the first access, and the null check
 * in the getter forces a build then.
 */
private var cachedMessageCheck: ImageVector? = null
/**
 * Palette snapshot the cached vector was drawn with, taken when the file is first loaded, so on
 * the first read the comparison already matches and only the null cache triggers the build.
 */
private var colors: Colors.AppColors = currentPalette()

// The cached vector is rebuilt whenever the app colour scheme changes.
val _20x20Group.MessageCheck: ImageVector
    get() {

        // Reuse needs both an equal palette (compared with ==) and an existing vector; either
        // failing falls through to a full rebuild.
        if (colors == currentPalette() && cachedMessageCheck != null) {
            return cachedMessageCheck!!
        }

        // The palette is stored before building, so the fill below reads it and the next call
        // compares against the same value.
        colors = currentPalette()
        // With a 20 dp default size and a 20 by 20 viewport, one path unit maps to one dp at
        // default size.
        cachedMessageCheck = ImageVector.Builder(
            name = "Message check",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Only the fill is painted because stroke is null. EvenOdd leaves a region unfilled
            // when it lies inside two contours, which turns the outer and inner subpaths into an
            // outline and refills the third subpath.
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
                // Outer contour: it starts at (6.607, 2), runs right by 6.786 to x = 13.393,
                // rounds the top-right corner and runs down the right side. It then comes back
                // along the bottom with a tail toward the lower left and closes at the start.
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
                // Diagonal edge of the tail, dropping 1.556 while moving 1.93 left toward the
                // tail's rounded tip.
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
                // Inner contour, inset from the outer one. Even-odd fill leaves only the band
                // between the two painted, so this region becomes the hollow of the bubble.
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
                // Inner edge of the tail, running up-right by (1.649, -1.329), roughly parallel to
                // the outer tail edge, so the band keeps a steady width there.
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
                // V-shaped mark inside the hollow, filled again under even-odd. Traced: (13.367,
                // 6.269), arc down to (13.367, 7.409), diagonal to (9.767, 11.039), arc to (8.635,
                // 11.039), up-left to (7.035, 9.425), round end to (8.167, 8.285), to (9.2,
                // 9.328), up-right to (12.234, 6.268), then arc back to the start.
                moveTo(13.367f, 6.269f)
                arcToRelative(0.811f, 0.811f, 0f, false, true, 0f, 1.14f)
                lineToRelative(-3.6f, 3.63f)
                arcToRelative(0.796f, 0.796f, 0f, false, true, -1.132f, 0f)
                lineToRelative(-1.6f, -1.614f)
                arcToRelative(0.811f, 0.811f, 0f, false, true, 0f, -1.14f)
                arcToRelative(0.795f, 0.795f, 0f, false, true, 1.132f, 0f)
                lineTo(9.2f, 9.328f)
                lineToRelative(3.034f, -3.06f)
                arcToRelative(0.796f, 0.796f, 0f, false, true, 1.132f, 0f)
                close()
            }
        }.build()

        // The vector was assigned just above, so the non-null assertion cannot fail on this path.
        return cachedMessageCheck!!
    }
