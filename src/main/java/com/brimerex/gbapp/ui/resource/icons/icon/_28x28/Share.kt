/*
 * Builds the 28 by 28 share glyph, an upward arrow over an open tray, as a Compose vector exposed
 * through an extension property on _28x28Group. This file keeps its own cache and color snapshot,
 * separate from the other icon files. An access rebuilds the vector, filled with icon_primary,
 * whenever nothing is cached or colors() no longer equals the snapshot.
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

private var _share: ImageVector? = null
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()

val _28x28Group.Share: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _share != null) {
            // The non-null assertion holds because the condition above has just checked _share.
            return _share!!
        }

        // The snapshot is taken before building, so the path reads the same colors that later
        // accesses compare against.
        colors = com.brimerex.gbapp.util.extensions.colors()
        _share = ImageVector.Builder(name = "Share", defaultWidth = 28.0.dp, defaultHeight = 28.0.dp, viewportWidth = 28.0f,
                viewportHeight = 28.0f).apply {
            // The stroke is null, so only the fill is drawn and the stroke width, cap, join and
            // miter settings go unused.
            path(fill = SolidColor(colors.icon_primary), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // This is the arrow subpath. Its rounded tip is centred on x 14, its diagonals
                // reach out to about x 20.85 and 7.15, and its shaft is 2.4 wide (x 12.8 to 15.2)
                // down to a radius-1.2 rounded end below y 17.6.
                moveTo(13.152f, 2.351f)
                arcToRelative(1.2f, 1.2f, 0.0f, false, true, 1.697f, 0.0f)
                lineToRelative(6.0f, 6.0f)
                arcToRelative(1.2f, 1.2f, 0.0f, true, true, -1.698f, 1.697f)
                lineTo(15.2f, 6.099f)
                verticalLineTo(17.6f)
                arcToRelative(1.2f, 1.2f, 0.0f, false, true, -2.4f, 0.0f)
                verticalLineTo(6.097f)
                lineTo(8.849f, 10.05f)
                arcToRelative(1.2f, 1.2f, 0.0f, true, true, -1.699f, -1.7f)
                lineToRelative(6.0f, -6.0f)
                close()
                // This is the tray subpath, with sides 2.4 thick. From (4.4, 17.6) the inner edge
                // drops 1.44 to y 19.04, and the corner curves add 4.56 to both x and y, reaching
                // (8.96, 23.6). It then runs 10.08 across to x 19.04 and mirrors the corner up to
                // x 23.6.
                moveTo(3.2f, 16.4f)
                arcToRelative(1.2f, 1.2f, 0.0f, false, true, 1.2f, 1.2f)
                verticalLineToRelative(1.44f)
                curveToRelative(0.0f, 1.028f, 0.0f, 1.727f, 0.045f, 2.267f)
                curveToRelative(0.043f, 0.526f, 0.121f, 0.795f, 0.217f, 0.983f)
                arcToRelative(2.4f, 2.4f, 0.0f, false, false, 1.048f, 1.048f)
                curveToRelative(0.188f, 0.096f, 0.457f, 0.174f, 0.983f, 0.217f)
                curveToRelative(0.54f, 0.044f, 1.24f, 0.045f, 2.267f, 0.045f)
                horizontalLineToRelative(10.08f)
                curveToRelative(1.028f, 0.0f, 1.727f, 0.0f, 2.267f, -0.045f)
                curveToRelative(0.526f, -0.043f, 0.795f, -0.121f, 0.983f, -0.217f)
                arcToRelative(2.4f, 2.4f, 0.0f, false, false, 1.048f, -1.048f)
                curveToRelative(0.096f, -0.188f, 0.174f, -0.457f, 0.217f, -0.983f)
                curveToRelative(0.044f, -0.54f, 0.045f, -1.24f, 0.045f, -2.267f)
                verticalLineTo(17.6f)
                // The half-circle of radius 1.2 spans x 23.6 to 26.0 and rounds the top of the
                // right side.
                arcToRelative(1.2f, 1.2f, 0.0f, false, true, 2.4f, 0.0f)
                verticalLineToRelative(1.49f)
                // The outer corner curves sum to 6.91 on each axis, so the outer edge bottoms out
                // at y 26.0 and spans x 2.0 to 26.0, symmetric about x 14 like the arrow.
                curveToRelative(0.0f, 0.965f, 0.0f, 1.763f, -0.053f, 2.412f)
                curveToRelative(-0.055f, 0.675f, -0.173f, 1.295f, -0.47f, 1.877f)
                arcToRelative(4.8f, 4.8f, 0.0f, false, true, -2.098f, 2.098f)
                curveToRelative(-0.582f, 0.297f, -1.202f, 0.415f, -1.877f, 0.47f)
                curveToRelative(-0.65f, 0.053f, -1.447f, 0.053f, -2.412f, 0.053f)
                horizontalLineTo(8.91f)
                curveToRelative(-0.966f, 0.0f, -1.763f, 0.0f, -2.412f, -0.053f)
                curveToRelative(-0.675f, -0.055f, -1.295f, -0.173f, -1.877f, -0.47f)
                arcToRelative(4.8f, 4.8f, 0.0f, false, true, -2.098f, -2.098f)
                curveToRelative(-0.297f, -0.582f, -0.415f, -1.202f, -0.47f, -1.877f)
                curveTo(2.0f, 20.852f, 2.0f, 20.055f, 2.0f, 19.09f)
                verticalLineTo(17.6f)
                arcToRelative(1.2f, 1.2f, 0.0f, false, true, 1.2f, -1.2f)
                close()
            }
        }
        .build()
        return _share!!
    }
