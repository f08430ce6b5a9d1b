/*
 * Provides a 24 by 24 vector icon as an extension property on _24x24Group. The icon is built once
 * and reused until the app palette changes. The getter compares the palette stored beside the
 * cached vector with the current one. On a match it returns the cache; otherwise it records the
 * new palette, rebuilds one even-odd filled path in that palette's icon_primary colour, and caches
 * the result. Both top-level variables are file-private, so sibling icon files can use the same
 * names without clashing.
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
 * Cached vector. It is null until the getter is first read, and that first read always builds it.
 */
private var _phoneOutline: ImageVector? = null

// Palette the cached vector was built with; a change forces a rebuild.
private var colors: Colors.AppColors = currentPalette()

/**
 * Each read costs one palette lookup and one comparison. For example, with palette A stored and B
 * current, the getter rebuilds in B, and later reads return that vector until the palette changes
 * again.
 */
val _24x24Group.PhoneOutline: ImageVector
    get() {
        // Uses ==, so it relies on AppColors' equals. The rebuild is skipped only when the palette
        // matches and a vector is cached.
        if (colors == currentPalette()) {
            _phoneOutline?.let {
                return it
            }
        }

        // This is assigned before building because the fill below reads colors.icon_primary from
        // this variable. Reversing the order would paint the new vector in the old palette.
        colors = currentPalette()

        // Viewport and default size are both 24, so one path unit equals one dp at the default
        // size.
        _phoneOutline = ImageVector.Builder(
            name = "PhoneOutline",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The path is fill-only: stroke is null, so the width, cap, join and miter values draw
            // nothing. With EvenOdd, a point is painted only when an odd number of contours
            // enclose it. So any area enclosed by both subpaths below stays empty.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The first contour starts at (6.831, 4.1). Every relative command moves from the
                // previous end point, so editing one segment shifts all later points of this
                // contour.
                moveTo(6.831f, 4.1f)
                arcToRelative(0.935f, 0.935f, 0.0f, false, false, -0.844f, 0.0f)
                curveToRelative(-0.097f, 0.05f, -0.221f, 0.156f, -0.791f, 0.726f)
                lineToRelative(-0.153f, 0.153f)
                curveToRelative(-0.543f, 0.543f, -0.685f, 0.696f, -0.8f, 0.9f)
                // This absolute arc to (4, 6.815) re-anchors the relative commands that follow it.
                arcTo(2.294f, 2.294f, 0.0f, false, false, 4.0f, 6.815f)
                curveToRelative(0.0f, 0.24f, 0.036f, 0.384f, 0.196f, 0.948f)
                arcToRelative(17.419f, 17.419f, 0.0f, false, false, 4.46f, 7.58f)
                arcToRelative(17.418f, 17.418f, 0.0f, false, false, 7.58f, 4.46f)
                curveToRelative(0.564f, 0.16f, 0.707f, 0.195f, 0.948f, 0.196f)
                curveToRelative(0.271f, 0.0f, 0.702f, -0.111f, 0.938f, -0.244f)
                curveToRelative(0.203f, -0.114f, 0.356f, -0.256f, 0.9f, -0.8f)
                lineToRelative(0.152f, -0.152f)
                curveToRelative(0.57f, -0.57f, 0.676f, -0.694f, 0.725f, -0.791f)
                arcToRelative(0.935f, 0.935f, 0.0f, false, false, 0.0f, -0.844f)
                curveToRelative(-0.049f, -0.098f, -0.155f, -0.222f, -0.725f, -0.792f)
                lineToRelative(-0.189f, -0.188f)
                curveToRelative(-0.374f, -0.375f, -0.455f, -0.448f, -0.515f, -0.487f)
                arcToRelative(0.935f, 0.935f, 0.0f, false, false, -1.02f, 0.0f)
                curveToRelative(-0.06f, 0.039f, -0.14f, 0.112f, -0.515f, 0.487f)
                lineToRelative(-0.023f, 0.022f)
                curveToRelative(-0.086f, 0.087f, -0.198f, 0.2f, -0.332f, 0.296f)
                arcToRelative(2.01f, 2.01f, 0.0f, false, true, -1.696f, 0.289f)
                arcToRelative(2.435f, 2.435f, 0.0f, false, true, -0.41f, -0.168f)
                arcToRelative(15.126f, 15.126f, 0.0f, false, true, -4.154f, -2.948f)
                arcToRelative(15.126f, 15.126f, 0.0f, false, true, -2.948f, -4.154f)
                lineToRelative(-0.011f, -0.023f)
                arcToRelative(2.497f, 2.497f, 0.0f, false, true, -0.157f, -0.387f)
                arcToRelative(2.01f, 2.01f, 0.0f, false, true, 0.29f, -1.696f)
                curveToRelative(0.095f, -0.134f, 0.208f, -0.246f, 0.295f, -0.333f)
                lineToRelative(0.022f, -0.022f)
                curveToRelative(0.375f, -0.375f, 0.448f, -0.456f, 0.487f, -0.516f)
                arcToRelative(0.935f, 0.935f, 0.0f, false, false, 0.0f, -1.019f)
                curveToRelative(-0.039f, -0.06f, -0.112f, -0.141f, -0.487f, -0.515f)
                lineToRelative(-0.188f, -0.189f)
                curveToRelative(-0.57f, -0.57f, -0.694f, -0.676f, -0.792f, -0.725f)
                // close() returns to (6.831, 4.1). The next moveTo opens a separate contour, which
                // the even-odd rule combines with this one.
                close()
                // The second contour starts at (5.085, 2.317). It follows the first contour's
                // turns with larger radii, for example 19.419 against 17.419 on the long arcs.
                moveTo(5.085f, 2.317f)
                arcToRelative(2.935f, 2.935f, 0.0f, false, true, 2.649f, 0.0f)
                curveToRelative(0.423f, 0.214f, 0.79f, 0.582f, 1.21f, 1.002f)
                lineToRelative(0.093f, 0.094f)
                lineToRelative(0.189f, 0.188f)
                lineToRelative(0.061f, 0.062f)
                curveToRelative(0.277f, 0.276f, 0.518f, 0.517f, 0.688f, 0.778f)
                arcToRelative(2.935f, 2.935f, 0.0f, false, true, 0.0f, 3.2f)
                curveToRelative(-0.17f, 0.26f, -0.411f, 0.501f, -0.688f, 0.777f)
                lineToRelative(-0.061f, 0.062f)
                arcToRelative(15.412f, 15.412f, 0.0f, false, false, -0.093f, 0.094f)
                arcToRelative(2.451f, 2.451f, 0.0f, false, false, 0.042f, 0.088f)
                arcToRelative(13.127f, 13.127f, 0.0f, false, false, 2.56f, 3.605f)
                arcToRelative(13.126f, 13.126f, 0.0f, false, false, 3.604f, 2.56f)
                lineToRelative(0.073f, 0.034f)
                lineToRelative(0.015f, 0.007f)
                lineToRelative(0.025f, -0.024f)
                lineToRelative(0.069f, -0.069f)
                lineToRelative(0.062f, -0.062f)
                curveToRelative(0.276f, -0.276f, 0.517f, -0.517f, 0.777f, -0.687f)
                arcToRelative(2.935f, 2.935f, 0.0f, false, true, 3.2f, 0.0f)
                curveToRelative(0.26f, 0.17f, 0.502f, 0.411f, 0.778f, 0.687f)
                lineToRelative(0.061f, 0.062f)
                lineToRelative(0.189f, 0.189f)
                lineToRelative(0.094f, 0.094f)
                curveToRelative(0.42f, 0.418f, 0.788f, 0.785f, 1.002f, 1.209f)
                arcToRelative(2.935f, 2.935f, 0.0f, false, true, 0.0f, 2.65f)
                curveToRelative(-0.214f, 0.423f, -0.582f, 0.79f, -1.002f, 1.209f)
                lineToRelative(-0.094f, 0.093f)
                lineToRelative(-0.153f, 0.153f)
                lineToRelative(-0.066f, 0.067f)
                curveToRelative(-0.45f, 0.449f, -0.797f, 0.798f, -1.268f, 1.062f)
                arcToRelative(4.256f, 4.256f, 0.0f, false, true, -1.923f, 0.5f)
                curveToRelative(-0.538f, -0.002f, -0.931f, -0.113f, -1.433f, -0.256f)
                lineToRelative(-0.055f, -0.016f)
                arcToRelative(19.419f, 19.419f, 0.0f, false, true, -8.449f, -4.97f)
                arcToRelative(19.42f, 19.42f, 0.0f, false, true, -4.97f, -8.448f)
                lineToRelative(-0.015f, -0.055f)
                // This absolute cubic ends at (2.0, 6.822), and the remaining relative commands
                // continue from there.
                curveTo(2.113f, 7.753f, 2.002f, 7.36f, 2.0f, 6.822f)
                arcToRelative(4.255f, 4.255f, 0.0f, false, true, 0.5f, -1.923f)
                curveToRelative(0.264f, -0.47f, 0.613f, -0.819f, 1.062f, -1.268f)
                lineToRelative(0.067f, -0.067f)
                lineToRelative(0.153f, -0.152f)
                lineToRelative(0.093f, -0.094f)
                curveToRelative(0.42f, -0.42f, 0.786f, -0.788f, 1.21f, -1.002f)
                close()
            }
        }.build()

        // The !! is needed because a top-level var cannot be smart-cast to non-null. The
        // assignment above always stores the non-null result of build().
        return _phoneOutline!!
    }
