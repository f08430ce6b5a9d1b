/*
 * Builds the Share icon as a 24 by 24 Compose ImageVector and keeps it in file-private state, so
 * repeated reads of the extension property return the same object. The getter compares the scheme
 * saved at the last build with the current result of colors(). It rebuilds when they differ or
 * when nothing is cached yet. The single filled path holds two closed subpaths: an upward arrow
 * with a rounded tip and shaft end, and an open tray whose walls and floor are 2 units thick.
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

/**
 * Holds the scheme the cached vector was built with and is shared by every read of the getter. It
 * is set when the file's top-level state is first loaded, so the first read still builds, because
 * the vector is null at that point.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()
private var _share: ImageVector? = null

val _24x24Group.Share: ImageVector
    get() {
        // Cached vector is reused only while the app color scheme is unchanged
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _share != null) {
            return _share!!
        }

        // Must be assigned before building, because the path fill below reads this field. If the
        // vector were built first, it would carry the previous scheme's icon_primary color.
        colors = com.brimerex.gbapp.util.extensions.colors()

        // Rebuilding replaces the cached instance, so a caller still holding the old vector keeps
        // its old fill.
        _share = ImageVector.Builder(
            name = "Share",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Arrow tip: the radius 1 arc goes from (11.293, 2.293) to (12.707, 2.293) around
                // center (12, 3). The right barb then runs 5 units diagonally to (17.707, 7.293)
                // and is rounded back to (16.293, 8.707).
                moveTo(11.293f, 2.293f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.414f, 0.0f)
                lineToRelative(5.0f, 5.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.414f, 1.414f)
                lineTo(13.0f, 5.414f)
                verticalLineTo(15.0f)
                // The large-arc flag makes this a half circle from (13, 15) to (11, 15), which
                // rounds the bottom of the 2-unit-wide shaft.
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                verticalLineTo(5.414f)
                lineTo(7.707f, 8.707f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.414f, -1.414f)
                lineToRelative(5.0f, -5.0f)
                close()
                // Tray: a quarter arc from (3, 14) to (4, 15) rounds the top of the left wall. The
                // wall's inner edge runs down x = 4 to a curved corner that meets the floor's
                // inner edge at y = 20.
                moveTo(3.0f, 14.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
                verticalLineToRelative(1.2f)
                curveToRelative(0.0f, 0.857f, 0.0f, 1.439f, 0.038f, 1.889f)
                curveToRelative(0.035f, 0.438f, 0.1f, 0.663f, 0.18f, 0.819f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.874f, 0.874f)
                curveToRelative(0.156f, 0.08f, 0.38f, 0.145f, 0.819f, 0.18f)
                curveTo(6.361f, 20.0f, 6.943f, 20.0f, 7.8f, 20.0f)
                horizontalLineToRelative(8.4f)
                curveToRelative(0.857f, 0.0f, 1.439f, 0.0f, 1.889f, -0.038f)
                curveToRelative(0.438f, -0.035f, 0.663f, -0.1f, 0.819f, -0.18f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.874f, -0.874f)
                curveToRelative(0.08f, -0.156f, 0.145f, -0.38f, 0.18f, -0.819f)
                curveToRelative(0.037f, -0.45f, 0.038f, -1.032f, 0.038f, -1.889f)
                verticalLineTo(15.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f)
                verticalLineToRelative(1.241f)
                curveToRelative(0.0f, 0.805f, 0.0f, 1.47f, -0.044f, 2.01f)
                curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.565f)
                // Outer corners use radius 4 against radius 2 on the inner side, so the 2-unit
                // wall keeps its thickness around the bend.
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -1.748f, 1.748f)
                curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
                curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
                horizontalLineTo(7.758f)
                curveToRelative(-0.805f, 0.0f, -1.47f, 0.0f, -2.01f, -0.044f)
                curveToRelative(-0.563f, -0.046f, -1.08f, -0.145f, -1.565f, -0.392f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -1.748f, -1.748f)
                curveToRelative(-0.247f, -0.485f, -0.346f, -1.002f, -0.392f, -1.564f)
                curveTo(2.0f, 17.71f, 2.0f, 17.046f, 2.0f, 16.242f)
                verticalLineTo(15.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
                close()
            }
        }.build()

        // Non-null here because the branch above either returned early or just assigned it.
        return _share!!
    }
