/*
 * Builds and caches a 24 by 24 vector icon of a hollow rounded square filled with the palette's
 * icon_primary color. The getter returns the cached vector while the palette it was built with
 * still equals the current one. Otherwise it saves the current palette, rebuilds and caches the
 * new vector. The hollow centre comes from the two contours winding in opposite directions under
 * NonZero fill, not from an even-odd rule.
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
 * Palette snapshot the cache belongs to; being private to this file, each icon tracks its palette
 * on its own.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * Built vector, or null before the first call.
 */
private var cachedCheckBoxOff: ImageVector? = null

public val _24x24Group.CheckBoxOff: ImageVector
    get() {
        // Both conditions are needed: an equal palette alone would find nothing to return on the
        // first call, when the cache is still null.
        if (colors == currentPalette()) {
            val value = cachedCheckBoxOff
            if (value != null) return value
        }
        // Updated before building so the fill reads the same palette that the next comparison will
        // test.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Check boxOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // NonZero fill: the outer contour winds one way and the inner one the other, so their
            // winding numbers cancel inside and the centre stays empty; reversing either contour
            // would fill the whole square.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer contour starts on the top edge and runs right and then down, tracing a
                // square from 2 to 22 on both axes whose corners are rounded by curves and arcs.
                moveTo(16.872f, 2f)
                curveToRelative(1.783f, 0f, 2.43f, 0.186f, 3.082f, 0.534f)
                curveToRelative(0.651f, 0.349f, 1.163f, 0.86f, 1.512f, 1.512f)
                curveToRelative(0.348f, 0.652f, 0.534f, 1.299f, 0.534f, 3.082f)
                verticalLineToRelative(9.744f)
                curveToRelative(0f, 1.783f, -0.186f, 2.43f, -0.534f, 3.082f)
                arcToRelative(3.635f, 3.635f, 0f, false, true, -1.512f, 1.512f)
                curveToRelative(-0.652f, 0.348f, -1.299f, 0.534f, -3.082f, 0.534f)
                lineTo(7.128f, 22f)
                curveToRelative(-1.783f, 0f, -2.43f, -0.186f, -3.082f, -0.534f)
                arcToRelative(3.635f, 3.635f, 0f, false, true, -1.512f, -1.512f)
                curveTo(2.186f, 19.302f, 2f, 18.655f, 2f, 16.872f)
                lineTo(2f, 7.128f)
                curveToRelative(0f, -1.783f, 0.186f, -2.43f, 0.534f, -3.082f)
                arcToRelative(3.635f, 3.635f, 0f, false, true, 1.512f, -1.512f)
                curveTo(4.698f, 2.186f, 5.345f, 2f, 7.128f, 2f)
                horizontalLineToRelative(9.744f)
                close()
                // Inner contour runs left along y 4 first, opposite to the outer one, and spans 4
                // to 20, leaving a 2-unit border; for example 6.563 plus the 10.873 horizontal
                // line reaches 17.436, the x it started from.
                moveTo(17.436f, 4f)
                lineTo(6.564f, 4f)
                curveToRelative(-0.892f, 0f, -1.215f, 0.093f, -1.54f, 0.267f)
                arcToRelative(1.81f, 1.81f, 0f, false, false, -0.757f, 0.756f)
                curveToRelative(-0.174f, 0.326f, -0.267f, 0.65f, -0.267f, 1.54f)
                verticalLineToRelative(10.873f)
                curveToRelative(0f, 0.892f, 0.093f, 1.215f, 0.267f, 1.54f)
                curveToRelative(0.174f, 0.327f, 0.43f, 0.583f, 0.756f, 0.757f)
                curveToRelative(0.326f, 0.174f, 0.65f, 0.267f, 1.54f, 0.267f)
                horizontalLineToRelative(10.873f)
                curveToRelative(0.892f, 0f, 1.215f, -0.093f, 1.54f, -0.267f)
                arcToRelative(1.81f, 1.81f, 0f, false, false, 0.757f, -0.756f)
                curveToRelative(0.174f, -0.326f, 0.267f, -0.65f, 0.267f, -1.54f)
                lineTo(20f, 6.563f)
                curveToRelative(0f, -0.892f, -0.093f, -1.215f, -0.267f, -1.54f)
                arcToRelative(1.817f, 1.817f, 0f, false, false, -0.756f, -0.757f)
                curveToRelative(-0.326f, -0.174f, -0.65f, -0.267f, -1.54f, -0.267f)
                close()
            }
        }.build().also {
            // Stored after the build; together with the palette saved above it forms the cache
            // entry.
            cachedCheckBoxOff = it
        }
    }
