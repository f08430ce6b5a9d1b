/*
 * Builds an outlined 24 by 24 vector glyph in the palette's icon_primary color and caches it in
 * file-private fields. The stored vector is returned only while the palette recorded at the last
 * build equals the current one. The path has three closed contours: a silhouette, a copy of it
 * inset by 2 units, and a small rounded rectangle. Even-odd fill paints only what lies between the
 * silhouette and the two holes, leaving strokes 2 units wide.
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
 * Null until the first build, which forces the first read to build.
 */
private var cachedLikeOutline: ImageVector? = null
/**
 * Palette the cached vector was built with; compared by == on each read.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.LikeOutline: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            cachedLikeOutline?.let {
                return it
            }
        }

        // Recorded before building since the fill reads icon_primary from this field.
        colors = currentPalette()

        return ImageVector.Builder(
            name = "LikeOutline",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The crossing count decides the paint. Between the silhouette and the inset contour
            // there is one crossing, so it is painted. Inside the inset contour there are two, so
            // it is clear. The rounded rectangle on the left is cleared the same way.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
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
                // Same point as a vertical line to y 8, because x is already 15 here.
                lineTo(15.0f, 8.0f)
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
                // Horizontal run to (4, 23), since y is already 23 after the arc.
                lineTo(4.0f, 23.0f)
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
                // Inset contour: each edge sits 2 units inside the silhouette. For example, its
                // bottom is at y 21 against 23, and its right side ends at (18.503, 10) against
                // (18.503, 8).
                moveTo(8.0f, 21.0f)
                horizontalLineToRelative(9.426f)
                // Sweeps with isPositiveArc false because this contour runs opposite to the
                // silhouette, starting rightward along the bottom. Even-odd fill ignores
                // direction, so only the arc shape depends on the flag.
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = 1.977f,
                    dy1 = -1.696f
                )
                lineToRelative(1.077f, -7.0f)
                arcTo(
                    horizontalEllipseRadius = 2.0f,
                    verticalEllipseRadius = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    x1 = 18.503f,
                    y1 = 10.0f
                )
                lineTo(15.0f, 10.0f)
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -2.0f,
                    dy1 = -2.0f
                )
                // Goes down the inner face of the top lobe at x 13, two units left of the
                // silhouette's x 15. It then curves over to (11.648, 3.004), slants down and takes
                // a small arc to (8, 11.131) before dropping to (8, 21).
                lineTo(13.0f, 4.466f)
                curveToRelative(0.0f, -0.771f, -0.596f, -1.404f, -1.352f, -1.462f)
                lineToRelative(-3.47f, 7.808f)
                arcToRelative(
                    a = 2.0f,
                    b = 2.0f,
                    theta = 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.178f,
                    dy1 = 0.319f
                )
                lineTo(8.0f, 21.0f)
                close()
                // Rounded-rectangle hole from x 3 to 6. With the inset contour starting at x 8, a
                // 2-unit painted band remains between x 6 and 8.
                moveTo(6.0f, 12.0f)
                verticalLineToRelative(9.0f)
                lineTo(4.0f, 21.0f)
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
            cachedLikeOutline = it
        }
    }
