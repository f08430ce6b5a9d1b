/*
 * Builds and caches a 16 by 16 dp Like outline icon in icon_primary, using the same palette-keyed
 * cache as the filled version. The silhouette is repeated, and two inner subpaths are cut out of
 * it by the EvenOdd rule, so only bands along the edges are filled. A read returns the stored
 * vector while the palette is unchanged, and rebuilds it otherwise.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _likeOutline: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _16x16Group.LikeOutline: ImageVector
    get() {
        // Reuse needs an equal palette and a non-null cached vector. The first read therefore
        // always builds.
        if (colors == currentPalette()) {
            _likeOutline?.let { return it }
        }
        // Recorded before the build so the next comparison uses this palette.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Like outline",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // The fill color comes from a fresh currentPalette() call rather than from colors,
            // which was set from the same function just before.
            path(
                fill = SolidColor(currentPalette().icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Outer silhouette, the same points as in LikeFill, from the rounded top down to
                // the y 15 bottom edge and the x 1 left edge.
                moveTo(6.568f, 1.689f)
                arcTo(1.143f, 1.143f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7.613f, 1f)
                curveToRelative(1.202f, 0f, 2.176f, 0.987f, 2.176f, 2.206f)
                verticalLineToRelative(2.249f)
                horizontalLineToRelative(2.2f)
                curveToRelative(1.538f, 0f, 2.715f, 1.39f, 2.481f, 2.932f)
                lineToRelative(-0.676f, 4.455f)
                arcTo(2.522f, 2.522f, 0f, isMoreThanHalf = false, isPositiveArc = true, 11.312f, 15f)
                horizontalLineTo(2.883f)
                curveTo(1.843f, 15f, 1f, 14.145f, 1f, 13.09f)
                verticalLineTo(8.637f)
                curveToRelative(0f, -1.054f, 0.843f, -1.909f, 1.883f, -1.909f)
                horizontalLineTo(4.36f)
                lineTo(6.568f, 1.69f)
                close()
                // Inner outline inset from the silhouette, starting at (5.395, 13.727). Under
                // EvenOdd its enclosed area is emptied, leaving a filled band roughly 1.25 units
                // wide along the right-hand shape.
                moveTo(5.395f, 13.727f)
                horizontalLineToRelative(5.917f)
                arcToRelative(1.26f, 1.26f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.241f, -1.079f)
                lineToRelative(0.676f, -4.454f)
                arcToRelative(1.267f, 1.267f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.24f, -1.467f)
                horizontalLineToRelative(-2.2f)
                curveToRelative(-0.693f, 0f, -1.256f, -0.57f, -1.256f, -1.272f)
                verticalLineToRelative(-2.25f)
                arcToRelative(0.928f, 0.928f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.848f, -0.93f)
                lineToRelative(-2.179f, 4.97f)
                curveToRelative(-0.031f, 0.07f, -0.069f, 0.139f, -0.111f, 0.202f)
                verticalLineToRelative(6.28f)
                close()
                // Same rectangle as in LikeFill, from x 2.256 to 4.139 and y 8 to 13.727. It
                // hollows the left part so that too shows as an outline.
                moveTo(4.139f, 8f)
                verticalLineToRelative(5.727f)
                horizontalLineTo(2.883f)
                arcToRelative(0.632f, 0.632f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.627f, -0.636f)
                verticalLineTo(8.636f)
                curveToRelative(0f, -0.351f, 0.28f, -0.636f, 0.627f, -0.636f)
                horizontalLineTo(4.14f)
                close()
            }
        }
            .build().also {
                // Stored so reads with an unchanged palette return this instance.
                _likeOutline = it
            }
    }
