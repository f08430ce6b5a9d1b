/*
 * Draws a 28 by 28 dp downward chevron filled with icon_primary. It is cached at file level until
 * currentPalette() returns a palette unequal to the saved one.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _chevronDown: ImageVector? = null
private var colors = currentPalette()

val _28x28Group.ChevronDown: ImageVector
    get() {
        if (_chevronDown != null && colors==currentPalette()) {
            return _chevronDown!!
        }

        colors =currentPalette()

        _chevronDown = ImageVector.Builder(
            name = "Chevron down",
            defaultWidth = 28.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 28.0f,
            viewportHeight = 28.0f
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                pathFillType = PathFillType.EvenOdd
            ) {
                // Upper edge: the arms meet at (14, 15.784). The rounded arm ends lie at x 6.335
                // and 21.665, between y 9.83 and about 11.42.
                moveTo(6.335f, 9.830f)
                curveToRelative(0.446f, -0.440f, 1.170f, -0.440f, 1.616f, 0.0f)
                lineTo(14.0f, 15.784f)
                lineToRelative(6.049f, -5.955f)
                arcToRelative(1.156f, 1.156f, 0.0f, false, true, 1.616f, 0.0f)
                curveToRelative(0.447f, 0.440f, 0.447f, 1.152f, 0.0f, 1.591f)
                // The lower edge runs 6.857 by 6.75 per arm to a rounded bottom from x 13.192 to
                // 14.808 at y 18.17. That gives a stroke about 2.4 thick at the apex.
                lineToRelative(-6.857f, 6.750f)
                curveToRelative(-0.446f, 0.440f, -1.170f, 0.440f, -1.616f, 0.0f)
                lineToRelative(-6.857f, -6.750f)
                arcToRelative(1.113f, 1.113f, 0.0f, false, true, 0.0f, -1.590f)
                close()
            }
        }.build()

        return _chevronDown!!
    }
