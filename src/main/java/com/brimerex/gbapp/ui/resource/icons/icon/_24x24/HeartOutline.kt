/*
 * Builds an outlined heart as a 24×24 Compose ImageVector, cached in file-private state next to
 * the palette used to tint it. A read of HeartOutline reuses the cached vector only while the
 * stored palette still equals currentPalette(). Otherwise it stores the new palette and rebuilds.
 * The outline comes from one even-odd path that holds an outer heart and an inner heart.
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

private var _heartOutline: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()

val _24x24Group.HeartOutline: ImageVector
	get() {
		if ((colors == currentPalette()) && (_heartOutline != null)) {
			return _heartOutline!!
		}

		colors = currentPalette()
		_heartOutline = Builder(name = "HeartOutline", defaultWidth = 24.0.dp, defaultHeight =
				24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
			path(fill = SolidColor(colors.icon_primary), fillAlpha = 1.0f, stroke = null,
					strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
							PathFillType.EvenOdd) {
				// Outer heart: its offsets sum back to about (11.993, 3.731), so close() adds
				// almost no segment. Because most steps are relative, editing one offset shifts
				// every later point.
				moveTo(11.993f, 3.73f)
				curveToRelative(-2.34f, -2.06f, -5.803f, -2.484f, -8.491f, -0.165f)
				curveTo(0.598f, 6.069f, 0.178f, 10.28f, 2.472f, 13.259f)
				curveToRelative(0.872f, 1.133f, 2.575f, 2.835f, 4.211f, 4.395f)
				arcToRelative(186.007f, 186.007f, 0.0f, false, false, 4.123f, 3.796f)
				lineToRelative(0.015f, 0.013f)
				curveToRelative(0.077f, 0.069f, 0.172f, 0.154f, 0.263f, 0.224f)
				curveToRelative(0.11f, 0.083f, 0.267f, 0.186f, 0.478f, 0.25f)
				arcToRelative(1.5f, 1.5f, 0.0f, false, false, 0.862f, 0.0f)
				curveToRelative(0.211f, -0.064f, 0.369f, -0.167f, 0.478f, -0.25f)
				curveToRelative(0.091f, -0.07f, 0.187f, -0.155f, 0.263f, -0.224f)
				lineToRelative(0.016f, -0.014f)
				curveToRelative(0.814f, -0.728f, 2.466f, -2.218f, 4.122f, -3.796f)
				curveToRelative(1.637f, -1.559f, 3.34f, -3.26f, 4.211f, -4.394f)
				curveToRelative(2.285f, -2.967f, 1.93f, -7.211f, -1.04f, -9.703f)
				curveToRelative(-2.718f, -2.28f, -6.144f, -1.887f, -8.481f, 0.175f)
				close()
				// Inner heart, nested in the outer one, so even-odd leaves it unfilled. Its notch
				// is at y 5.802 and its tip at about y 19.83, against 3.73 and about 21.94 for the
				// outer heart, which gives walls roughly 2 units thick.
				moveTo(11.23f, 5.802f)
				curveTo(9.524f, 3.79f, 6.82f, 3.345f, 4.808f, 5.08f)
				curveTo(2.7f, 6.896f, 2.416f, 9.908f, 4.057f, 12.04f)
				curveToRelative(0.763f, 0.992f, 2.353f, 2.592f, 4.006f, 4.166f)
				arcToRelative(183.035f, 183.035f, 0.0f, false, false, 3.93f, 3.623f)
				curveToRelative(0.848f, -0.76f, 2.39f, -2.155f, 3.93f, -3.623f)
				curveToRelative(1.653f, -1.574f, 3.243f, -3.174f, 4.007f, -4.166f)
				curveToRelative(1.65f, -2.142f, 1.385f, -5.167f, -0.741f, -6.95f)
				curveToRelative(-2.064f, -1.732f, -4.734f, -1.291f, -6.433f, 0.713f)
				// This radius-1 arc has its sweep flag set and rounds the inner notch across a
				// 1.526-unit chord back to x 11.23.
				arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.526f, 0.0f)
				close()
			}
		}
		.build()

		return _heartOutline!!
	}
