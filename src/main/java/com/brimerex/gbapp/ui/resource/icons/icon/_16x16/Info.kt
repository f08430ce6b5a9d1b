/*
 * Builds and caches a 16 by 16 dp info icon in icon_primary: a circular ring around a dot above a
 * short vertical bar. The getter rebuilds only when currentPalette() no longer equals the palette
 * recorded in colors at the last build, and otherwise returns the stored vector.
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

private var _info: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()
public val _16x16Group.Info: ImageVector
    get() {
        // Falls through to a rebuild on the first read, because _info is still null, and on any
        // palette change.
        if (colors == currentPalette()) {
            _info?.let { return it }
        }
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Info",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Inner circle of radius 5.6 around (8, 8), drawn as two arcs from (8, 2.4) down
                // to (8, 13.6) and back.
                moveTo(8f, 2.4f)
                arcToRelative(5.6f, 5.6f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 11.2f)
                arcTo(5.6f, 5.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8f, 2.4f)
                close()
                // Outer circle of radius 7 from (1, 8) to (15, 8) and back. EvenOdd fills only the
                // 1.4-wide band between the two circles.
                moveTo(1f, 8f)
                arcToRelative(7f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = true, 14f, 0f)
                arcTo(7f, 7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 8f)
                close()
                // Dot centred near (8, 5.48): two arcs of radius 0.7 joined by a 0.006-wide run,
                // so nearly a circle of diameter 1.4. Lying inside both circles, it is filled.
                moveTo(7.3f, 5.48f)
                arcToRelative(0.7f, 0.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.7f, -0.7f)
                horizontalLineToRelative(0.006f)
                arcToRelative(0.7f, 0.7f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 1.4f)
                lineTo(8f, 6.18f)
                arcToRelative(0.7f, 0.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.7f, -0.7f)
                close()
                // Bar 1.4 wide with rounded ends, running from y 7.3 to 11.22 (10.52 plus the 0.7
                // end radius).
                moveTo(8f, 7.3f)
                arcToRelative(0.7f, 0.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.7f, 0.7f)
                verticalLineToRelative(2.52f)
                arcToRelative(0.7f, 0.7f, 0f, isMoreThanHalf = true, isPositiveArc = true, -1.4f, 0f)
                lineTo(7.3f, 8f)
                arcToRelative(0.7f, 0.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.7f, -0.7f)
                close()
            }
        }
            .build().also {
                _info = it
            }
    }
