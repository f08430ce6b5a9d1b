/*
 * Builds a 12 by 12 information icon filled with colors().icon_primary. It uses the same cache
 * pattern: the stored colors value is compared with a fresh colors() call. When they are equal,
 * the cached vector is reused; otherwise the vector is rebuilt and stored. The even-odd path
 * combines two circles with a dot and a bar.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._12x12

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._12x12Group
import com.brimerex.gbapp.util.extensions.colors

/**
 * Null until the first read, so the first read always builds.
 */
private var info_cache: ImageVector? = null
private var info_cache_colors = colors()

val _12x12Group.Info: ImageVector
    get() {
        // Any difference in colors() discards the cached vector, whether or not one exists.
        if (info_cache_colors == colors()) {
            info_cache?.let {
                return it
            }
        }
        // Recorded before building, so it always matches the fill used below.
        info_cache_colors = colors()

        val colors = info_cache_colors

        return ImageVector.Builder(
            name = "Info",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // The subpaths are a circle of radius 4 and one of radius 5, both centred at (6,6),
            // plus a dot near y 4.2 and a one-unit-wide bar from y 5.5 to 7.8. The band between
            // the circles lies inside one outline and is filled. The area inside the inner circle
            // lies inside two and is empty. The dot and the bar lie inside three, so they are
            // filled again.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(6f, 2f)
                    arcToRelative(4f, 4f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 8f)
                    arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -8f)
                    close()
                    moveTo(1f, 6f)
                    arcToRelative(5f, 5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 10f, 0f)
                    arcTo(5f, 5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 6f)
                    close()
                    moveTo(5.5f, 4.2f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
                    horizontalLineToRelative(0.005f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1f)
                    lineTo(6f, 4.7f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, -0.5f)
                    close()
                    moveTo(6f, 5.5f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
                    verticalLineToRelative(1.8f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 0f)
                    lineTo(5.5f, 6f)
                    arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
                    close()
                }
            )
        }.build().also {
            // Assigned only after build() completes.
            info_cache = it
        }
    }
