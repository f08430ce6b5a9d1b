/*
 * Draws a 16×16 navigation-arrow outline icon and caches it, filled with the palette's
 * icon_primary colour. A file-private snapshot of the palette decides whether the cached vector
 * can be returned or must be rebuilt. When the palette changes, the getter stores the new palette
 * first and then builds the path from it. The arrow is drawn as an outer outline and an inner one,
 * and even-odd filling turns the inner one into a hole.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Stays null until the first access. Because it is private to this file, the other icon caches are
 * kept separate from it.
 */
private var cachedNavigationPointer: ImageVector? = null

/**
 * Set once when this file initialises, and replaced on every rebuild. The getter compares it with
 * the current palette on each call.
 */
private var colors: Colors.AppColors = currentPalette()

// Cached vector is rebuilt whenever the current app colors change.
val _16x16Group.NavigationPointer: ImageVector
    get() {
        // Equal palettes together with an existing vector allow a reuse without any allocation.
        // Any other combination falls through to a rebuild.
        if (colors == currentPalette() && cachedNavigationPointer != null) {
            return cachedNavigationPointer!!
        }
        // This assignment must come before the build, because the fill reads colors.icon_primary
        // from this stored value.
        colors = currentPalette()

        // The name is only a label on the vector. The 16f viewport against the 16.dp default size
        // gives a 1:1 mapping.
        cachedNavigationPointer = ImageVector.Builder(
            name = "Navigation pointer",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // The path has a fill only. EvenOdd makes the inner triangle started below cut through
            // the outer arrow, leaving an outline.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This inner triangle starts near the arrow's tip. The final relative line, 3.996
                // and -10.239, returns close to 12.882, 3.118 before close() joins it exactly.
                moveTo(12.882f, 3.118f)
                lineTo(2.643f, 7.114f)
                lineToRelative(4.022f, 1.564f)
                lineToRelative(0.016f,0.006f)
                curveToRelative(0.055f,0.02f,0.17f,0.065f,0.273f,0.138f)
                arcToRelative(0.96f,0.96f,0.0f,false,true,0.224f,0.224f)
                curveToRelative(0.073f,0.103f,0.117f,0.218f,0.138f,0.273f)
                lineToRelative(0.006f,0.016f)
                lineToRelative(1.564f,4.022f)
                lineToRelative(3.996f,-10.239f)
                close()
                // This outer arrow outline encloses the inner triangle. Its corners are rounded
                // with 0.96- and 1.01-radius arcs, so the sharp corners become curves.
                moveTo(13.143f,1.653f)
                arcToRelative(1.01f,1.01f,0.0f,false,true,0.607f,-0.01f)
                arcToRelative(0.96f,0.96f,0.0f,false,true,0.607f,0.607f)
                curveToRelative(0.085f,0.253f,0.024f,0.49f,-0.01f,0.607f)
                curveToRelative(-0.038f,0.127f,-0.097f,0.28f,-0.157f,0.433f)
                lineTo(9.951f,14.152f)
                arcToRelative(6.255f,6.255f,0.0f,false,true,-0.194f,0.464f)
                curveToRelative(-0.055f,0.11f,-0.176f,0.345f,-0.428f,0.476f)
                arcToRelative(0.96f,0.96f,0.0f,false,true,-0.887f,0.0f)
                curveToRelative(-0.252f,-0.132f,-0.373f,-0.367f,-0.428f,-0.477f)
                curveToRelative(-0.063f,-0.128f,-0.127f,-0.294f,-0.194f,-0.465f)
                lineTo(6.15f,9.851f)
                lineTo(1.872f,8.188f)
                lineTo(1.85f,8.18f)
                curveToRelative(-0.171f,-0.067f,-0.337f,-0.131f,-0.465f,-0.194f)
                curveToRelative(-0.11f,-0.055f,-0.345f,-0.176f,-0.476f,-0.428f)
                arcToRelative(0.96f,0.96f,0.0f,false,true,0.0f,-0.887f)
                curveToRelative(0.13f,-0.252f,0.365f,-0.373f,0.475f,-0.428f)
                curveToRelative(0.128f,-0.063f,0.294f,-0.128f,0.464f,-0.194f)
                lineToRelative(0.023f,-0.01f)
                lineToRelative(10.84f,-4.23f)
                curveToRelative(0.152f,-0.059f,0.304f,-0.118f,0.432f,-0.156f)
                close()
            }
        }.build()

        // Reached only after the assignment above has stored a newly built vector.
        return cachedNavigationPointer!!
    }
