/*
 * Builds a 20x20 hourglass icon filled with the palette's icon_primary colour and caches it in
 * file-level state. The getter reuses the cached vector while the palette returned by
 * currentPalette() equals the one stored in colors, and rebuilds it otherwise. The shape is one
 * path of three closed subpaths. The first is the solid outline, and the other two lie inside it.
 * Under the even-odd fill rule, the inner subpaths become empty upper and lower chambers rather
 * than extra filled areas.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _timelapse: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()
public val _20x20Group.Timelapse: ImageVector
    get() {
        // This cache has its own colors field, separate from the one in the ticket file, so each
        // icon tracks palette changes independently.
        if(colors == currentPalette() && _timelapse != null) {
            return _timelapse!!
        }

        // Storing the palette before the builder runs makes the fill colour and the next cache
        // check agree.
        colors = currentPalette()

        _timelapse = ImageVector.Builder(name = "Timelapse", defaultWidth = 20.dp, defaultHeight = 20.dp, viewportWidth = 20f, viewportHeight = 20f).apply {
				path(fill = SolidColor(colors.icon_primary), stroke = null, fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
						strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
					// The outer outline starts with a rounded top bar spanning x 2.5 to 17.5 and y
					// 1 to 2.636. It then steps in to x 15.833 and curves down toward the neck.
					moveTo(2.5f, 1.818f)
					curveToRelative(0f, -0.452f, 0.373f, -0.818f, 0.833f, -0.818f)
					horizontalLineToRelative(13.334f)
					curveToRelative(0.46f, 0f, 0.833f, 0.366f, 0.833f, 0.818f)
					arcToRelative(0.826f, 0.826f, 0f, false, true, -0.833f, 0.818f)
					horizontalLineToRelative(-0.834f)
					verticalLineToRelative(1.528f)
					curveToRelative(0f, 0.584f, 0f, 1.026f, -0.114f, 1.446f)
					curveToRelative(-0.101f, 0.37f, -0.268f, 0.72f, -0.493f, 1.033f)
					curveToRelative(-0.255f, 0.356f, -0.6f, 0.638f, -1.058f, 1.012f)
					lineToRelative(-0.074f, 0.06f)
					// The neck closes to x 11.302 on the right and x 8.698 on the left at y 10, a
					// gap of 2.604 units. The lower half mirrors the upper half about y 10 and
					// ends in a bottom bar at y 19.
					lineTo(11.302f, 10f)
					lineToRelative(2.792f, 2.285f)
					lineToRelative(0.074f, 0.06f)
					curveToRelative(0.458f, 0.374f, 0.803f, 0.656f, 1.058f, 1.012f)
					curveToRelative(0.225f, 0.314f, 0.391f, 0.663f, 0.493f, 1.033f)
					curveToRelative(0.115f, 0.42f, 0.115f, 0.862f, 0.114f, 1.446f)
					verticalLineToRelative(1.528f)
					horizontalLineToRelative(0.834f)
					curveToRelative(0.46f, 0f, 0.833f, 0.366f, 0.833f, 0.818f)
					arcToRelative(0.826f, 0.826f, 0f, false, true, -0.833f, 0.818f)
					lineTo(3.333f, 19f)
					arcToRelative(0.826f, 0.826f, 0f, false, true, -0.833f, -0.818f)
					curveToRelative(0f, -0.452f, 0.373f, -0.818f, 0.833f, -0.818f)
					horizontalLineToRelative(0.834f)
					verticalLineToRelative(-1.528f)
					curveToRelative(0f, -0.584f, 0f, -1.026f, 0.114f, -1.446f)
					curveToRelative(0.102f, -0.37f, 0.268f, -0.72f, 0.493f, -1.033f)
					curveToRelative(0.255f, -0.355f, 0.6f, -0.638f, 1.058f, -1.012f)
					lineToRelative(0.074f, -0.06f)
					lineTo(8.698f, 10f)
					lineTo(5.906f, 7.715f)
					lineToRelative(-0.074f, -0.06f)
					curveToRelative(-0.458f, -0.374f, -0.803f, -0.656f, -1.058f, -1.012f)
					arcToRelative(3.246f, 3.246f, 0f, false, true, -0.493f, -1.033f)
					curveToRelative(-0.115f, -0.42f, -0.115f, -0.862f, -0.114f, -1.446f)
					lineTo(4.167f, 2.636f)
					horizontalLineToRelative(-0.834f)
					arcToRelative(0.826f, 0.826f, 0f, false, true, -0.833f, -0.818f)
					close()
					// This inner subpath forms the upper chamber, a funnel from y 2.636 that
					// narrows to a point at (10, 8.935). That point stays 1.065 units above the
					// neck, so the filled wall between the chambers remains visible.
					moveTo(5.833f, 2.636f)
					lineTo(5.833f, 4.07f)
					curveToRelative(0f, 0.72f, 0.007f, 0.93f, 0.058f, 1.115f)
					curveToRelative(0.05f, 0.185f, 0.134f, 0.36f, 0.246f, 0.516f)
					curveToRelative(0.112f, 0.156f, 0.272f, 0.296f, 0.836f, 0.757f)
					lineTo(10f, 8.935f)
					lineToRelative(3.027f, -2.477f)
					curveToRelative(0.564f, -0.461f, 0.724f, -0.6f, 0.836f, -0.757f)
					curveToRelative(0.112f, -0.157f, 0.196f, -0.331f, 0.246f, -0.516f)
					curveToRelative(0.051f, -0.185f, 0.058f, -0.395f, 0.058f, -1.115f)
					lineTo(14.167f, 2.636f)
					lineTo(5.833f, 2.636f)
					close()
					// This inner subpath forms the lower chamber, with its apex at (10, 11.065).
					// From x 5.833 at y 15.93, it rises 1.434 to y 17.364 and runs 8.334 across to
					// x 14.167. That places its base below the outline's bottom bar, which starts
					// at y 17.364.
					moveTo(10f, 11.065f)
					lineToRelative(-3.027f, 2.477f)
					curveToRelative(-0.564f, 0.461f, -0.724f, 0.6f, -0.836f, 0.757f)
					arcToRelative(1.623f, 1.623f, 0f, false, false, -0.246f, 0.516f)
					curveToRelative(-0.051f, 0.185f, -0.058f, 0.395f, -0.058f, 1.115f)
					verticalLineToRelative(1.434f)
					horizontalLineToRelative(8.334f)
					lineTo(14.167f, 15.93f)
					curveToRelative(0f, -0.72f, -0.007f, -0.93f, -0.058f, -1.115f)
					arcToRelative(1.624f, 1.624f, 0f, false, false, -0.246f, -0.516f)
					curveToRelative(-0.112f, -0.156f, -0.272f, -0.296f, -0.836f, -0.757f)
					lineTo(10f, 11.065f)
					close()
				}
			}.build()

        // Both paths through the getter leave _timelapse non-null here, since it was just
        // assigned.
        return _timelapse!!
    }
