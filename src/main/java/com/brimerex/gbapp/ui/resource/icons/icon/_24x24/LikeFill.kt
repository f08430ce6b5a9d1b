/*
 * Builds a filled 24 by 24 vector glyph painted with the palette's icon_primary color and memoizes
 * it in two file-private fields. A read returns the stored vector only if two things hold: a build
 * has already happened, and the palette recorded at that build equals the current one. Otherwise
 * it records the palette, draws two closed contours with even-odd fill and caches the result. The
 * color is fixed inside the SolidColor at build time, which is why the palette has to be checked.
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
 * Starts null, so the first read builds even though the palette check passes.
 */
private var cachedLikeFill: ImageVector? = null
/**
 * Palette of the last build, first read when this file's top-level state initializes. Being
 * private, it is separate from the same-named fields in the other icon files.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.LikeFill: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            cachedLikeFill?.let {
                return it
            }
        }

        // Set before building because the fill below reads icon_primary from this field, not from
        // a fresh currentPalette() call.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "LikeFill",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Under even-odd fill a point inside both contours is crossed twice and left
            // unpainted. So the rounded rectangle spanning x 3 to 6 and y 12 to 21 becomes a hole
            // in the solid outline.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour: from (9.87, 2.082) it rises to (15, 8), runs right and down to
                // (17.426, 23), goes left to (4, 23), climbs to (4, 10) and closes along the slant
                // from (6.35, 10).
                moveTo(9.87f, 2.082f)
                arcTo(
                    horizontalEllipseRadius = 1.822f,
                    verticalEllipseRadius = 1.822f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 11.533f,
                    y1 = 1.0f
                )
                arcTo(
                    horizontalEllipseRadius = 3.466f,
                    verticalEllipseRadius = 3.466f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 15.0f,
                    y1 = 4.466f
                )
                verticalLineTo(8.0f)
                horizontalLineToRelative(3.503f)
                arcToRelative(
                    a = 4.0f,
                    b = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 3.954f,
                    dy1 = 4.608f
                )
                lineToRelative(-1.077f, 7.0f)
                arcTo(
                    horizontalEllipseRadius = 4.0f,
                    verticalEllipseRadius = 4.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    x1 = 17.426f,
                    y1 = 23.0f
                )
                horizontalLineTo(4.0f)
                arcToRelative(
                    a = 3.0f,
                    b = 3.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -3.0f,
                    dy1 = -3.0f
                )
                verticalLineToRelative(-7.0f)
                arcToRelative(
                    a = 3.0f,
                    b = 3.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 3.0f,
                    dy1 = -3.0f
                )
                horizontalLineToRelative(2.35f)
                lineToRelative(3.52f, -7.918f)
                close()
                // Hole contour, 2 units inside the outer contour's left, top and bottom edges (x
                // 1, y 10 and y 23).
                moveTo(6.0f, 12.0f)
                verticalLineToRelative(9.0f)
                horizontalLineTo(4.0f)
                arcToRelative(
                    a = 1.0f,
                    b = 1.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1.0f,
                    dy1 = -1.0f
                )
                verticalLineToRelative(-7.0f)
                arcToRelative(
                    a = 1.0f,
                    b = 1.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 1.0f,
                    dy1 = -1.0f
                )
                horizontalLineToRelative(2.0f)
                close()
            }
        }.build().also {
            cachedLikeFill = it
        }
    }
