/*
 * Builds the `User` 24×24 icon as a Compose `ImageVector` filled with the palette's `icon_primary`
 * colour, and caches it in file-private state. The getter compares the palette saved at the last
 * build with the current one from `currentPalette()`. It returns the cached vector only when the
 * two match and a vector already exists; otherwise it saves the new palette and rebuilds. The
 * shape is a ring over a shoulder band.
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
 * Stays null until the first read of `User`, then holds the latest build; it is replaced after
 * every rebuild.
 */
private var cachedUser: ImageVector? = null
/**
 * The palette the cached vector was built with. It is first read when this file's top-level state
 * is initialised, so the first comparison usually matches, but the null cache still forces a
 * build.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.User: ImageVector
    get() {
        // Reuse the cached vector only while the palette is unchanged
        if (colors == currentPalette()) {
            cachedUser?.let {
                return it
            }
        }

        // Saved before building so the fill below reads this palette and the next call's
        // comparison matches.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "User",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // EvenOdd makes the inner circle below cut a hole in the outer one instead of filling
            // it.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Two half-arcs draw a circle of radius 3.5 centred at (12, 7.5), from (12, 4)
                // down to (12, 11) and back.
                moveTo(12.0f, 4.0f)
                arcToRelative(3.5f, 3.5f, 0.0f, true, false, 0.0f, 7.0f)
                arcToRelative(3.5f, 3.5f, 0.0f, false, false, 0.0f, -7.0f)
                close()
                // A circle of radius 5.5 with the same centre, from (6.5, 7.5) to (17.5, 7.5) and
                // back; under EvenOdd only the 2-unit ring between radii 3.5 and 5.5 is filled.
                moveTo(6.5f, 7.5f)
                arcToRelative(5.5f, 5.5f, 0.0f, true, true, 11.0f, 0.0f)
                arcToRelative(5.5f, 5.5f, 0.0f, false, true, -11.0f, 0.0f)
                close()
                // Outer edge of the shoulders at y = 14.5, from x 9.326 to 14.674; the inner edge
                // traced back later runs at y = 16.5, so the band is also 2 units thick.
                moveTo(9.326f, 14.5f)
                horizontalLineToRelative(5.348f)
                curveToRelative(1.227f, 0.0f, 2.065f, 0.0f, 2.777f, 0.215f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, 3.334f, 3.334f)
                curveToRelative(0.216f, 0.712f, 0.215f, 1.55f, 0.215f, 2.777f)
                lineTo(21.0f, 21.0f)
                // Radius-1 half-circle cap closing the right end of the band, from (21, 21) to
                // (19, 21).
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                curveToRelative(0.0f, -1.468f, -0.01f, -1.98f, -0.13f, -2.37f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, -2.0f, -2.0f)
                curveToRelative(-0.39f, -0.12f, -0.902f, -0.13f, -2.37f, -0.13f)
                horizontalLineToRelative(-5.0f)
                curveToRelative(-1.468f, 0.0f, -1.98f, 0.01f, -2.37f, 0.13f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, -2.0f, 2.0f)
                curveToRelative(-0.12f, 0.39f, -0.13f, 0.902f, -0.13f, 2.37f)
                // Matching left cap, from (5, 21) to (3, 21); the following short vertical step
                // and curves climb the outer edge back to (9.326, 14.5).
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                verticalLineToRelative(-0.174f)
                curveToRelative(0.0f, -1.227f, 0.0f, -2.065f, 0.215f, -2.777f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, 3.334f, -3.334f)
                curveToRelative(0.712f, -0.216f, 1.55f, -0.216f, 2.777f, -0.215f)
                close()
            }
        }.build().also { cachedUser = it }
    }
