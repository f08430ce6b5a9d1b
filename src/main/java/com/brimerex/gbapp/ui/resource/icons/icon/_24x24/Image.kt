/*
 * Builds a rounded frame holding a sloped band and a small ring as a 24×24 Compose ImageVector
 * tinted with icon_primary. The vector is cached in file-private state along with the palette it
 * used. Reading Image returns the cache while that palette equals currentPalette(), and rebuilds
 * otherwise. Every shape is a subpath of one even-odd path, so whether a point is painted depends
 * on how many outlines enclose it, not on their direction.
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

private var _image: ImageVector? = null

private var colors: Colors.AppColors = currentPalette()

val _24x24Group.Image: ImageVector
	get() {
		if ((colors == currentPalette()) && (_image != null)) {
			return _image!!
		}

		colors = currentPalette()
		_image = Builder(name = "Image", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
				viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
			path(fill = SolidColor(colors.icon_primary), fillAlpha = 1.0f, stroke = null,
					strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
							PathFillType.EvenOdd) {
				// Outer rounded square from 2 to 22 on both axes, with corner arcs of radius 4.
				// Points enclosed only by this outline form the painted frame.
				moveTo(7.759f, 2.0f)
				horizontalLineToRelative(8.482f)
				curveToRelative(0.805f, 0.0f, 1.47f, 0.0f, 2.01f, 0.044f)
				curveToRelative(0.563f, 0.046f, 1.08f, 0.145f, 1.565f, 0.392f)
				arcToRelative(4.0f, 4.0f, 0.0f, false, true, 1.748f, 1.748f)
				curveToRelative(0.247f, 0.485f, 0.346f, 1.002f, 0.392f, 1.564f)
				curveTo(22.0f, 6.29f, 22.0f, 6.954f, 22.0f, 7.758f)
				verticalLineToRelative(8.483f)
				curveToRelative(0.0f, 0.805f, 0.0f, 1.47f, -0.044f, 2.01f)
				curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.565f)
				arcToRelative(4.0f, 4.0f, 0.0f, false, true, -1.748f, 1.748f)
				curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
				curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
				lineTo(6.893f, 22.0f)
				curveToRelative(-0.27f, 0.0f, -0.536f, 0.0f, -0.75f, -0.019f)
				lineToRelative(-0.025f, -0.002f)
				curveToRelative(-0.13f, -0.006f, -0.253f, -0.014f, -0.37f, -0.023f)
				curveToRelative(-0.563f, -0.046f, -1.08f, -0.145f, -1.565f, -0.392f)
				arcToRelative(4.0f, 4.0f, 0.0f, false, true, -1.748f, -1.748f)
				curveToRelative(-0.247f, -0.485f, -0.346f, -1.002f, -0.392f, -1.564f)
				curveTo(2.0f, 17.71f, 2.0f, 17.046f, 2.0f, 16.242f)
				lineTo(2.0f, 7.758f)
				curveToRelative(0.0f, -0.805f, 0.0f, -1.47f, 0.044f, -2.01f)
				curveToRelative(0.046f, -0.563f, 0.145f, -1.08f, 0.392f, -1.565f)
				arcToRelative(4.0f, 4.0f, 0.0f, false, true, 1.748f, -1.748f)
				curveToRelative(0.485f, -0.247f, 1.002f, -0.346f, 1.564f, -0.392f)
				curveTo(6.29f, 2.0f, 6.954f, 2.0f, 7.758f, 2.0f)
				close()
				// Lower-right area under the slope. It climbs from (7.414, 20) by (8.162, -8.162)
				// to a peak near (16.0, 11.43), then drops to (20, 15.413). Its bottom and right
				// edges lie on the inner border at 20. Being enclosed twice, it stays empty.
				moveTo(7.8f, 20.0f)
				horizontalLineToRelative(-0.386f)
				lineToRelative(8.162f, -8.162f)
				curveToRelative(0.21f, -0.21f, 0.325f, -0.323f, 0.414f, -0.4f)
				lineToRelative(0.01f, -0.008f)
				lineToRelative(0.01f, 0.009f)
				curveToRelative(0.09f, 0.076f, 0.205f, 0.19f, 0.414f, 0.4f)
				lineTo(20.0f, 15.413f)
				verticalLineToRelative(0.786f)
				curveToRelative(0.0f, 0.857f, 0.0f, 1.439f, -0.038f, 1.889f)
				curveToRelative(-0.035f, 0.438f, -0.1f, 0.663f, -0.18f, 0.819f)
				arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.874f, 0.874f)
				curveToRelative(-0.156f, 0.08f, -0.38f, 0.145f, -0.819f, 0.18f)
				curveToRelative(-0.45f, 0.037f, -1.032f, 0.038f, -1.889f, 0.038f)
				lineTo(7.8f, 19.999f)
				close()
				// Inner square from 4 to 20 with the same slope cut out about 2 units higher,
				// peaking near (16.0, 9.51). The edges differ by c = 27.414 − 24.585 on lines y =
				// −x + c, which is 2.0 units apart. That gap is enclosed only by the outer square,
				// so it is painted as a 2-unit band.
				moveTo(20.0f, 12.586f)
				lineToRelative(-2.184f, -2.184f)
				arcToRelative(9.164f, 9.164f, 0.0f, false, false, -0.511f, -0.488f)
				arcToRelative(2.022f, 2.022f, 0.0f, false, false, -0.687f, -0.402f)
				arcToRelative(2.0f, 2.0f, 0.0f, false, false, -1.236f, 0.0f)
				curveToRelative(-0.29f, 0.094f, -0.512f, 0.254f, -0.687f, 0.402f)
				curveToRelative(-0.159f, 0.135f, -0.332f, 0.31f, -0.51f, 0.488f)
				lineToRelative(-8.553f, 8.551f)
				curveToRelative(-0.19f, 0.192f, -0.379f, 0.38f, -0.517f, 0.544f)
				curveToRelative(-0.042f, 0.051f, -0.1f, 0.122f, -0.158f, 0.21f)
				arcToRelative(2.0f, 2.0f, 0.0f, false, true, -0.739f, -0.799f)
				curveToRelative(-0.08f, -0.156f, -0.145f, -0.38f, -0.18f, -0.819f)
				curveTo(4.0f, 17.639f, 4.0f, 17.057f, 4.0f, 16.2f)
				lineTo(4.0f, 7.8f)
				curveToRelative(0.0f, -0.857f, 0.0f, -1.439f, 0.038f, -1.889f)
				curveToRelative(0.035f, -0.438f, 0.1f, -0.663f, 0.18f, -0.819f)
				arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.874f, -0.874f)
				curveToRelative(0.156f, -0.08f, 0.38f, -0.145f, 0.819f, -0.18f)
				curveTo(6.361f, 4.0f, 6.943f, 4.0f, 7.8f, 4.0f)
				horizontalLineToRelative(8.4f)
				curveToRelative(0.857f, 0.0f, 1.439f, 0.0f, 1.889f, 0.038f)
				curveToRelative(0.438f, 0.035f, 0.663f, 0.1f, 0.819f, 0.18f)
				arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.874f, 0.874f)
				curveToRelative(0.08f, 0.156f, 0.145f, 0.38f, 0.18f, 0.819f)
				curveTo(20.0f, 6.361f, 20.0f, 6.943f, 20.0f, 7.8f)
				verticalLineToRelative(4.786f)
				close()
				// Circle of radius 1 around (8.5, 8.5), drawn as two half-circle arcs from (8.5,
				// 7.5) to (8.5, 9.5) and back.
				moveTo(8.5f, 7.5f)
				arcToRelative(1.0f, 1.0f, 0.0f, true, false, 0.0f, 2.0f)
				arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.0f, -2.0f)
				close()
				// Circle of radius 3 around the same centre. A point such as (10, 8.5) lies inside
				// the outer square, the inner square and this circle, which is three outlines, so
				// it is painted. The centre lies inside four and stays empty, leaving a ring 2
				// units wide.
				moveTo(5.5f, 8.5f)
				arcToRelative(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f)
				arcToRelative(3.0f, 3.0f, 0.0f, false, true, -6.0f, 0.0f)
				close()
			}
		}
		.build()

		return _image!!
	}
