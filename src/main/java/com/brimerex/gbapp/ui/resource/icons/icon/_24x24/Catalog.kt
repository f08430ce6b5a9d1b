/*
 * Builds a 24 by 24 vector icon filled with the palette's icon_primary color and keeps one built
 * copy per palette. The getter compares the palette it last built with against the one
 * currentPalette returns now. When they match and a vector already exists, it hands back that
 * instance. Otherwise it records the new palette, rebuilds the single even-odd path and stores the
 * result.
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
 * Palette the cached vector belongs to; it starts as the palette current at file initialization,
 * so the first lookup still rebuilds because the cache is null.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * Null until the first getter call; after that only replaced by a rebuild, never reset.
 */
private var cachedCatalog: ImageVector? = null

public val _24x24Group.Catalog: ImageVector
    get() {
        // The == check goes through AppColors equals, so a palette equal to the stored one reuses
        // the cache even if it is a different instance.
        if (colors == currentPalette()) {
            val value = cachedCatalog
            if (value != null) return value
        }
        // Stored before building because the fill below reads this field; that keeps the cached
        // vector and the palette it is compared against in step.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Catalog",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd matters here: the first loop lies inside the second contour, so the overlap
            // is left unfilled as a hole instead of being painted twice.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(9.05f, 7.815f)
                curveToRelative(0.747f, -2.759f, 3.608f, -4.396f, 6.392f, -3.657f)
                curveToRelative(2.784f, 0.74f, 4.436f, 3.575f, 3.69f, 6.333f)
                reflectiveCurveToRelative(-3.607f, 4.395f, -6.391f, 3.656f)
                curveToRelative(-2.784f, -0.739f, -4.436f, -3.574f, -3.69f, -6.332f)
                close()
                // Second contour around the first loop: after the arc it sits near (16.8, 15.781),
                // lineToRelative(3.335, 5.724) runs down-right to about (20.135, 21.505), and the
                // opposite lineToRelative comes back.
                moveTo(15.96f, 2.245f)
                curveToRelative(-3.85f, -1.022f, -7.808f, 1.242f, -8.84f, 5.057f)
                curveToRelative(-1.032f, 3.815f, 1.253f, 7.736f, 5.103f, 8.758f)
                arcToRelative(7.248f, 7.248f, 0f, false, false, 4.577f, -0.279f)
                lineToRelative(3.335f, 5.724f)
                curveToRelative(0.276f, 0.474f, 0.887f, 0.636f, 1.365f, 0.362f)
                arcToRelative(0.985f, 0.985f, 0f, false, false, 0.366f, -1.352f)
                lineToRelative(-3.335f, -5.724f)
                arcToRelative(7.116f, 7.116f, 0f, false, false, 2.532f, -3.787f)
                curveToRelative(1.031f, -3.815f, -1.253f, -7.736f, -5.104f, -8.758f)
                close()
                // Three rounded bars on the left, each 2 units tall; this one spans x 2 to 6 at y
                // 5 to 7, the next x 2 to 6 at y 11 to 13.
                moveTo(3f, 5f)
                curveToRelative(-0.55f, 0f, -1f, 0.453f, -1f, 1f)
                curveToRelative(0f, 0.547f, 0.45f, 1f, 1.001f, 1f)
                lineTo(5f, 7f)
                curveToRelative(0.552f, 0f, 1f, -0.453f, 1f, -1f)
                curveToRelative(0f, -0.547f, -0.448f, -1f, -1f, -1f)
                lineTo(3.001f, 5f)
                close()
                moveTo(3f, 11f)
                curveToRelative(-0.552f, 0f, -1f, 0.453f, -1f, 1f)
                curveToRelative(0f, 0.547f, 0.448f, 1f, 1f, 1f)
                horizontalLineToRelative(1.999f)
                curveTo(5.55f, 13f, 6f, 12.547f, 6f, 12f)
                curveToRelative(0f, -0.547f, -0.45f, -1f, -1.001f, -1f)
                lineTo(3f, 11f)
                close()
                // Longest bar: 3 plus 6.995 reaches 9.995 and the final 1.005 ends it at x 11, so
                // it spans 2 to 11 at y 17.02 to 19; it overlaps no other contour, so EvenOdd
                // fills it normally.
                moveTo(3f, 17.02f)
                curveToRelative(-0.552f, 0f, -1f, 0.433f, -1f, 0.98f)
                curveToRelative(0f, 0.547f, 0.448f, 1f, 1f, 1f)
                horizontalLineToRelative(6.995f)
                curveToRelative(0.552f, 0f, 1.005f, -0.453f, 1.005f, -1f)
                arcToRelative(0.991f, 0.991f, 0f, false, false, -1.005f, -0.98f)
                lineTo(3f, 17.02f)
                close()
            }
        }.build().also {
            // Written only once build returns, matching the palette stored before the build.
            cachedCatalog = it
        }
    }
