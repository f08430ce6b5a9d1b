/*
 * Supplies a 24 by 24 vector icon as an extension property on _24x24Group, filled with the
 * palette's icon_primary color. The getter keeps the built ImageVector and the palette it used in
 * two file-level variables. It returns the kept vector until currentPalette() stops comparing
 * equal to that palette, and then builds a single filled path again.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _ticketFill: ImageVector? = null
/**
 * Palette the kept vector was built with, compared with == on each access, so the equals of
 * AppColors decides when a rebuild happens.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.TicketFill: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same
        if (colors == currentPalette() && _ticketFill != null) {
            return _ticketFill!!
        }
        // Stored before building because the fill below reads this variable, so the new vector
        // takes the current palette's color.
        colors = currentPalette()
        _ticketFill = Builder(
            name = "TicketFill", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // Traces a rectangle from x 2 to 22 and y 5 to 19 with rounded corners and a notch
                // cut into each side at y 12: the right arc ends at x 20.571 and the left at x
                // 3.429, about 1.43 units in from each edge.
                moveTo(2.0f, 6.75f)
                curveTo(2.0f, 5.784f, 2.8f, 5.0f, 3.786f, 5.0f)
                horizontalLineToRelative(16.428f)
                curveTo(21.2f, 5.0f, 22.0f, 5.784f, 22.0f, 6.75f)
                verticalLineToRelative(2.825f)
                curveToRelative(0.0f, 0.25f, -0.136f, 0.48f, -0.357f, 0.606f)
                arcTo(2.092f, 2.092f, 0.0f, false, false, 20.571f, 12.0f)
                curveToRelative(0.0f, 0.776f, 0.43f, 1.455f, 1.072f, 1.82f)
                arcToRelative(0.696f, 0.696f, 0.0f, false, true, 0.357f, 0.605f)
                verticalLineToRelative(2.825f)
                curveToRelative(0.0f, 0.966f, -0.8f, 1.75f, -1.786f, 1.75f)
                horizontalLineTo(3.786f)
                curveTo(2.799f, 19.0f, 2.0f, 18.216f, 2.0f, 17.25f)
                verticalLineToRelative(-2.825f)
                curveToRelative(0.0f, -0.25f, 0.136f, -0.48f, 0.357f, -0.606f)
                arcTo(2.092f, 2.092f, 0.0f, false, false, 3.429f, 12.0f)
                curveToRelative(0.0f, -0.776f, -0.43f, -1.455f, -1.072f, -1.82f)
                arcTo(0.697f, 0.697f, 0.0f, false, true, 2.0f, 9.575f)
                verticalLineTo(6.75f)
                close()
            }
        }.build()
        return _ticketFill!!
    }
