/*
 * Builds a 28×28 vector of two curved bands, each ending in a wider rounded tip, and caches it in
 * file-private state keyed on the palette. A read returns the cached vector while the stored
 * palette equals currentPalette() and a vector has been built. Otherwise it records the new
 * palette, builds the vector and stores the result. Both subpaths share a single icon_primary
 * fill, so a palette change recolours them together.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Holds the vector from the last build and is overwritten each time a differing palette forces a
 * rebuild.
 */
private var refreshCache: ImageVector? = null
/**
 * Compared with ==, so a rebuild happens whenever AppColors equality reports a change, even if
 * icon_primary itself is unchanged.
 */
private var colors: Colors.AppColors = currentPalette()

val _28x28Group.Refresh: ImageVector
    get() {
        // The cached vector is reused only while the app colours stay the same
        if (colors == currentPalette()) {
            val c = refreshCache
            if (c != null) return c
        }
        // Updated before the builder runs because the fill below reads colors.icon_primary.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Refresh",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // First subpath: the tip spans x 20.492 to 26.666 with its lower edge at y 15.977.
                // The band then bends through (14, 5.315) on its inner edge and (14, 3) on its
                // outer edge to a rounded end near (5.4, 8.3), and it returns exactly to this
                // start.
                moveTo(26.666f, 12.023f)
                arcToRelative(1.17f, 1.17f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.638f)
                lineToRelative(-2.28f, 2.316f)
                arcToRelative(1.128f, 1.128f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.613f, 0.0f)
                lineToRelative(-2.281f, -2.316f)
                arcToRelative(1.17f, 1.17f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.638f)
                arcToRelative(1.128f, 1.128f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.613f, 0.0f)
                // Steps onto the band's inner edge at (22.392, 12.315) before the curve to (14,
                // 5.315).
                lineToRelative(0.287f, 0.292f)
                curveToRelative(-0.773f, -3.99f, -4.236f, -7.0f, -8.392f, -7.0f)
                curveToRelative(-2.842f, 0.0f, -5.36f, 1.407f, -6.918f, 3.577f)
                arcToRelative(1.13f, 1.13f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.593f, 0.254f)
                arcToRelative(1.17f, 1.17f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.25f, -1.617f)
                curveTo(7.207f, 4.786f, 10.398f, 3.0f, 14.0f, 3.0f)
                curveToRelative(5.437f, 0.0f, 9.938f, 4.066f, 10.715f, 9.367f)
                lineToRelative(0.338f, -0.344f)
                arcToRelative(1.128f, 1.128f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.613f, 0.0f)
                close()

                // The second subpath is the first turned 180° about (14, 14): each point (x, y)
                // here matches (28 − x, 28 − y) above, as this start (22.511, 18.853) matches
                // (5.489, 9.146). Changing one half without mirroring the edit in the other breaks
                // that symmetry.
                moveTo(22.511f, 18.853f)
                arcToRelative(1.17f, 1.17f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.25f, 1.618f)
                curveTo(20.793f, 23.214f, 17.602f, 25.0f, 14.0f, 25.0f)
                curveToRelative(-5.437f, 0.0f, -9.938f, -4.066f, -10.715f, -9.367f)
                lineToRelative(-0.338f, 0.344f)
                arcToRelative(1.128f, 1.128f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.613f, 0.0f)
                arcToRelative(1.17f, 1.17f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.638f)
                lineToRelative(2.28f, -2.316f)
                arcToRelative(1.128f, 1.128f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.613f, 0.0f)
                lineToRelative(2.281f, 2.316f)
                arcToRelative(1.17f, 1.17f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.638f)
                arcToRelative(1.128f, 1.128f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.613f, 0.0f)
                // Mirrors the (0.287, 0.292) step above and enters the inner edge at (5.608,
                // 15.685).
                lineToRelative(-0.287f, -0.292f)
                curveToRelative(0.773f, 3.99f, 4.236f, 7.0f, 8.392f, 7.0f)
                curveToRelative(2.842f, 0.0f, 5.36f, -1.407f, 6.918f, -3.577f)
                arcToRelative(1.13f, 1.13f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.593f, -0.254f)
                // The last arc ends at (22.511, 18.854), 0.001 from the start, and close() joins
                // the two.
                close()
            }
        }.build().also { refreshCache = it }
    }
