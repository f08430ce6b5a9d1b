/*
 * Builds a ring around a dot and a vertical bar as a 24×24 Compose ImageVector tinted with
 * icon_primary, cached beside the palette it used. Reading Info returns the cache until
 * currentPalette() differs from that palette, then rebuilds.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _info: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Info: ImageVector
	get() {
		if ((colors == currentPalette()) && (_info != null)) {
			return _info!!
		}

		colors = currentPalette()
		_info = Builder(name = "Info", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth
				= 24.0f, viewportHeight = 24.0f).apply {
			path(fill = SolidColor(colors.icon_primary), fillAlpha = 1.0f, stroke = null,
					strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
							PathFillType.EvenOdd) {
				// Circle of radius 8 around (12, 12). Paired with the radius-10 circle below,
				// even-odd leaves a ring 2 units wide.
				moveTo(12.0f, 4.0f)
				arcToRelative(8.0f, 8.0f, 0.0f, true, false, 0.0f, 16.0f)
				arcToRelative(8.0f, 8.0f, 0.0f, false, false, 0.0f, -16.0f)
				close()
				moveTo(2.0f, 12.0f)
				// Radius-10 circle made of cubic curves. Their control points sit 10 − 4.477 =
				// 5.523 from the ends, the usual 0.5523 × radius approximation of a quarter
				// circle.
				curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
				reflectiveCurveToRelative(10.0f, 4.477f, 10.0f, 10.0f)
				reflectiveCurveToRelative(-4.477f, 10.0f, -10.0f, 10.0f)
				reflectiveCurveTo(2.0f, 17.523f, 2.0f, 12.0f)
				close()
				// A dot 2.009 wide and 2 tall near (12, 8.4), then a bar 2 wide from y 11 to 16.6
				// with rounded ends. Both lie inside both circles, so three outlines enclose them
				// and they are painted.
				moveTo(11.0f, 8.4f)
				arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
				horizontalLineToRelative(0.009f)
				arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, 2.0f)
				lineTo(12.0f, 9.4f)
				arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
				close()
				moveTo(12.0f, 11.0f)
				arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
				verticalLineToRelative(3.6f)
				arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
				lineTo(11.0f, 12.0f)
				arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
				close()
			}
		}
		.build()

		return _info!!
	}
