/*
 * Builds and caches a 20 by 20 plus sign filled in the palette's icon_primary color. The image is
 * rebuilt only when currentPalette() is no longer equal to the palette stored beside it, or when
 * no image has been built yet. The stored palette and the cached ImageVector live in file-private
 * variables that only this getter touches.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached image, null until the first read and replaced on each rebuild.
 */
private var plusIcon: ImageVector? = null

/**
 * Palette the cached image was built with. It is private to this file, so the same name in the
 * other icon files does not clash.
 */
private var colors = currentPalette()

public val _20x20Group.Plus: ImageVector
    get() {
        // Reuse the cached icon only while the app colors are unchanged.
        if (colors == currentPalette() && plusIcon != null) {
            return plusIcon!!
        }

        colors = currentPalette()

        plusIcon = Builder(
            name = "Plus",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            path(
                fill = SolidColor(value = colors.icon_primary),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The cross is traced as one outline, clockwise from the top tip, rather than as
                // two overlapping bars. Under EvenOdd, two overlapping rectangles would leave
                // their shared center square unpainted.
                moveTo(x = 10.0f, y = 3.5f)
                curveToRelative(
                    dx1 = 0.449f,
                    dy1 = 0.0f,
                    dx2 = 0.813f,
                    dy2 = 0.364f,
                    dx3 = 0.813f,
                    dy3 = 0.813f,
                )
                // Right side of the top arm down to y = 4.313 + 4.875 = 9.188, where the right arm
                // begins.
                verticalLineToRelative(dy = 4.875f)
                horizontalLineToRelative(dx = 4.874f)
                // End cap of radius 0.813 over a chord of 1.624. It rounds the right arm's tip,
                // which reaches 15.687 + 0.813 = 16.5.
                arcToRelative(
                    a = 0.813f,
                    b = 0.813f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.0f,
                    dy1 = 1.624f,
                )
                horizontalLineToRelative(dx = -4.874f)
                verticalLineToRelative(dy = 4.876f)
                // End cap of the bottom arm. The vertical arm is 10.813 - 9.187 = 1.626 wide,
                // against 1.624 for the horizontal arm.
                arcToRelative(
                    a = 0.813f,
                    b = 0.813f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1.626f,
                    dy1 = 0.0f,
                )
                verticalLineToRelative(dy = -4.876f)
                // Absolute line to x = 4.314, the left arm's end. This is 15.687 mirrored about x
                // = 10, to within 0.001.
                horizontalLineTo(x = 4.314f)
                arcToRelative(
                    a = 0.813f,
                    b = 0.813f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = 0.0f,
                    dy1 = -1.624f,
                )
                horizontalLineToRelative(dx = 4.875f)
                // Absolute line up to y = 4.311. The final curve ends at (10.001, 3.499), 0.001
                // from the start, and close() joins that gap.
                verticalLineTo(y = 4.311f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = -0.448f,
                    dx2 = 0.363f,
                    dy2 = -0.812f,
                    dx3 = 0.812f,
                    dy3 = -0.812f,
                )
                close()
            }
        }.build()

        // Fresh or cached, this is the image for the current palette.
        return plusIcon!!
    }
