/*
 * Builds and caches the 24-by-24 User-circle vector icon in the palette's icon_primary color. It
 * is rebuilt only when nothing is stored yet or the palette stops comparing equal. Its single
 * even-odd path stacks five subpaths, so the visible shape depends on how many of them cover each
 * point.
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

private var _userCircle: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

public val _24x24Group.UserCircle: ImageVector
    get() {
        // The cached vector is reused only while the color scheme is unchanged
        if (colors == currentPalette()) {
            _userCircle?.let {
                return it
            }
        }
        colors = currentPalette()

        _userCircle = ImageVector.Builder(
            name = "User-circle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Worked count: (12, 9.5) lies in the outer disc, the inner region, and both head
            // circles, four in all, so it is empty. A point 4 units from there is covered three
            // times and filled, which gives a ring between radii 3 and 5.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Inner region. A radius-9 arc about (12, 12) runs to (5.138, 17.824), a shoulder
                // edge runs from (9, 16) to (15, 16), and a matching arc returns. Inside the outer
                // disc it is covered twice and shows as empty, leaving a filled band between radii
                // 9 and 11.
                moveTo(12.0f, 3.0f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, false, -6.862f, 14.824f)
                arcTo(4.99f, 4.99f, 0.0f, false, true, 9.0f, 16.0f)
                horizontalLineToRelative(6.0f)
                arcToRelative(4.99f, 4.99f, 0.0f, false, true, 3.862f, 1.824f)
                arcTo(9.0f, 9.0f, 0.0f, false, false, 12.0f, 3.0f)
                close()
                // Outer disc of radius 11 about (12, 12), drawn from (19.37, 20.166) with arcs and
                // cubic curves.
                moveTo(19.37f, 20.166f)
                arcTo(10.972f, 10.972f, 0.0f, false, false, 23.0f, 12.0f)
                curveToRelative(0.0f, -6.075f, -4.925f, -11.0f, -11.0f, -11.0f)
                reflectiveCurveTo(1.0f, 5.925f, 1.0f, 12.0f)
                arcToRelative(10.972f, 10.972f, 0.0f, false, false, 3.665f, 8.198f)
                arcTo(10.96f, 10.96f, 0.0f, false, false, 12.0f, 23.0f)
                arcToRelative(10.96f, 10.96f, 0.0f, false, false, 7.37f, -2.834f)
                close()
                // Lower piece from (17.4, 19.2) round to (12, 21). Together with the disc it is
                // covered twice and empty, so the strip between y = 16 and y = 18 stays filled.
                moveTo(17.4f, 19.2f)
                arcTo(2.996f, 2.996f, 0.0f, false, false, 15.0f, 18.0f)
                lineTo(9.0f, 18.0f)
                curveToRelative(-0.98f, 0.0f, -1.853f, 0.47f, -2.4f, 1.2f)
                arcTo(8.96f, 8.96f, 0.0f, false, false, 12.0f, 21.0f)
                arcToRelative(8.96f, 8.96f, 0.0f, false, false, 5.4f, -1.8f)
                close()
                // Head circles: radius 3 here and radius 5 below, both centred on (12, 9.5).
                moveTo(12.0f, 6.5f)
                arcToRelative(3.0f, 3.0f, 0.0f, true, false, 0.0f, 6.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, 0.0f, -6.0f)
                close()
                moveTo(7.0f, 9.5f)
                arcToRelative(5.0f, 5.0f, 0.0f, true, true, 10.0f, 0.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, -10.0f, 0.0f)
                close()
            }
        }.build()
        return _userCircle!!
    }
