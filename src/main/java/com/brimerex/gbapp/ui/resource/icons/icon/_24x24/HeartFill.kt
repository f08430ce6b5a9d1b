/*
 * Builds a filled heart as a 24×24 Compose ImageVector and keeps it in file-private state together
 * with the palette it was tinted from. Each read of HeartFill compares that stored palette with
 * currentPalette(). If they match and a vector is cached, the cached vector is returned. Otherwise
 * the new palette is recorded and the single even-odd path is rebuilt in icon_primary.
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

private var _heartFill: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()

val _24x24Group.HeartFill: ImageVector
	get() {
		// Both values are mutable top-level vars, so the null test cannot smart-cast them, and the
		// return below needs !!.
		if ((colors == currentPalette()) && (_heartFill != null)) {
			return _heartFill!!
		}

		// The palette is stored before building because the fill on the path reads this var, not
		// currentPalette() directly.
		colors = currentPalette()
		_heartFill = Builder(name = "HeartFill", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
				viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
			path(fill = SolidColor(colors.icon_primary), fillAlpha = 1.0f, stroke = null,
					strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
							PathFillType.EvenOdd) {
				moveTo(11.993f, 3.733f)
				curveToRelative(-2.34f, -2.062f, -5.8f, -2.484f, -8.488f, -0.169f)
				curveToRelative(-2.907f, 2.504f, -3.329f, 6.722f, -1.03f, 9.704f)
				curveToRelative(0.872f, 1.132f, 2.575f, 2.833f, 4.212f, 4.39f)
				// A radius of 185.37 against a chord of about 5.6 units (4.122, 3.793) bulges only
				// about 0.02 units, so this edge is nearly straight.
				arcToRelative(185.37f, 185.37f, 0.0f, false, false, 4.122f, 3.793f)
				lineToRelative(0.016f, 0.014f)
				curveToRelative(0.076f, 0.068f, 0.172f, 0.153f, 0.263f, 0.223f)
				curveToRelative(0.11f, 0.083f, 0.267f, 0.186f, 0.477f, 0.249f)
				arcToRelative(1.464f, 1.464f, 0.0f, false, false, 1.333f, -0.25f)
				curveToRelative(0.092f, -0.069f, 0.187f, -0.154f, 0.264f, -0.223f)
				lineToRelative(0.015f, -0.013f)
				curveToRelative(0.815f, -0.728f, 2.467f, -2.217f, 4.123f, -3.793f)
				curveToRelative(1.636f, -1.557f, 3.34f, -3.258f, 4.212f, -4.39f)
				curveToRelative(2.29f, -2.97f, 1.933f, -7.22f, -1.041f, -9.713f)
				curveToRelative(-2.717f, -2.277f, -6.14f, -1.885f, -8.478f, 0.178f)
				close()
			}
		}
		.build()

		return _heartFill!!
	}
