/*
 * Builds a 20x20 ticket icon filled with the palette's icon_primary colour and caches it in
 * file-level state, reusing the cached vector until the palette returned by currentPalette() no
 * longer equals the one it was built with. The fill uses the even-odd rule.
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

private var ticketFill: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()
public val _20x20Group.TicketFill: ImageVector
    get() {
        // The palette is compared with ==, so an equal palette object counts as a cache hit, and
        // the !! cannot fail because the null check runs first.
        if(colors == currentPalette() && ticketFill != null) {
            return ticketFill!!
        }

        // The palette is stored before building, so the fill colour and the next cache comparison
        // both use the same palette.
        colors = currentPalette()

        ticketFill = ImageVector.Builder(name = "Ticket fill", defaultWidth = 20.dp, defaultHeight = 20.dp, viewportWidth = 20f, viewportHeight = 20f).apply {
				path(fill = SolidColor(colors.icon_primary), stroke = null, fillAlpha = 1f, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
						strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.EvenOdd) {
					moveTo(1f, 5.5f)
					curveTo(1f, 4.672f, 1.72f, 4f, 2.607f, 4f)
					horizontalLineToRelative(14.786f)
					curveTo(18.28f, 4f, 19f, 4.672f, 19f, 5.5f)
					// The right edge runs down from y 5.5 to 7.921. It then curves inward to x
					// 17.714 at y 10 and back out to x 19 at y 12.079, which cuts the side notch.
					// The left edge mirrors this, reaching x 2.286 at y 10.
					verticalLineToRelative(2.421f)
					arcToRelative(0.594f, 0.594f, 0f, false, true, -0.321f, 0.52f)
					curveToRelative(-0.578f, 0.312f, -0.965f, 0.893f, -0.965f, 1.559f)
					curveToRelative(0f, 0.665f, 0.387f, 1.247f, 0.965f, 1.56f)
					arcToRelative(0.594f, 0.594f, 0f, false, true, 0.321f, 0.519f)
					verticalLineTo(14.5f)
					curveToRelative(0f, 0.828f, -0.72f, 1.5f, -1.607f, 1.5f)
					horizontalLineTo(2.607f)
					curveTo(1.72f, 16f, 1f, 15.328f, 1f, 14.5f)
					verticalLineToRelative(-2.421f)
					curveToRelative(0f, -0.214f, 0.122f, -0.412f, 0.321f, -0.52f)
					curveToRelative(0.578f, -0.312f, 0.965f, -0.893f, 0.965f, -1.559f)
					curveToRelative(0f, -0.665f, -0.387f, -1.247f, -0.965f, -1.56f)
					arcTo(0.594f, 0.594f, 0f, false, true, 1f, 7.921f)
					verticalLineTo(5.5f)
					close()
				}
			}.build()

        // Both paths through the getter leave ticketFill non-null here, since it was just
        // assigned.
        return ticketFill!!
    }
