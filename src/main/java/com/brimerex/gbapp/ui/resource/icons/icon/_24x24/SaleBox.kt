/*
 * Builds a two-layer 24 by 24 vector icon as an extension property on _24x24Group and caches it in
 * file-private state keyed by the colors() result. The getter compares the stored colors with the
 * current ones. If they match and an icon already exists, it returns that icon. Otherwise it
 * rebuilds both layers from the current colors and stores the result. A base fill layer is drawn
 * first, then an accent layer with even-odd holes over it, so the base shows only through those
 * holes.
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
import com.brimerex.gbapp.util.extensions.colors

/**
 * Holds the last built icon. It is null until the first get, which forces one build even when the
 * colors already match.
 */
private var cachedSaleBox: ImageVector? = null
/**
 * Set from colors() when this file's top-level state is first initialized, so the first comparison
 * usually matches and the null check on the icon is what triggers the first build. The snapshot is
 * private to this file, so each icon file keeps its own.
 */
private var cachedColors: Colors.AppColors = colors()

val _24x24Group.SaleBox: ImageVector
    get() {
        // The cached icon is reused only while the app colors stay the same
        if (cachedColors == colors()) {
            // Reached only when the colors compare equal with ==, which uses AppColors equals.
            if (cachedSaleBox != null) {
                return cachedSaleBox!!
            }
        }
        // Reached when the colors changed or nothing was built yet. The snapshot is stored before
        // building so that the fills below and the new cache key come from the same colors.
        cachedColors = colors()

        // The viewport equals the default 24 dp size, so one path unit is one dp at default size.
        cachedSaleBox = Builder(name = "Sale box", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Base layer: a rounded square spanning 3 to 21 on both axes. The accent layer below
            // spans 2 to 22 and covers it completely, so the base is visible only through the
            // accent holes. Swapping the two path calls would paint the base over the accent
            // shapes and leave only a one-unit accent rim.
            path(fill = SolidColor(cachedColors.global_light_primary), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The top edge starts at x 8.38 and runs 7.437 units to x 15.817, then curves and
                // a radius 3.6 arc turn the top-right corner.
                moveTo(8.38f, 3.0f)
                horizontalLineToRelative(7.437f)
                curveToRelative(0.725f, 0.0f, 1.323f, 0.0f, 1.81f, 0.04f)
                curveToRelative(0.506f, 0.04f, 0.97f, 0.13f, 1.407f, 0.352f)
                arcToRelative(3.6f, 3.6f, 0.0f, false, true, 1.574f, 1.573f)
                curveToRelative(0.222f, 0.437f, 0.31f, 0.902f, 0.352f, 1.408f)
                curveToRelative(0.04f, 0.487f, 0.04f, 1.085f, 0.04f, 1.81f)
                verticalLineToRelative(7.634f)
                curveToRelative(0.0f, 0.724f, 0.0f, 1.322f, -0.04f, 1.81f)
                curveToRelative(-0.041f, 0.505f, -0.13f, 0.97f, -0.352f, 1.407f)
                arcToRelative(3.6f, 3.6f, 0.0f, false, true, -1.574f, 1.574f)
                curveToRelative(-0.436f, 0.222f, -0.901f, 0.31f, -1.407f, 0.352f)
                curveToRelative(-0.487f, 0.04f, -1.085f, 0.04f, -1.81f, 0.04f)
                horizontalLineTo(8.183f)
                curveToRelative(-0.725f, 0.0f, -1.323f, 0.0f, -1.81f, -0.04f)
                curveToRelative(-0.506f, -0.041f, -0.97f, -0.13f, -1.407f, -0.352f)
                arcToRelative(3.6f, 3.6f, 0.0f, false, true, -1.574f, -1.574f)
                curveToRelative(-0.222f, -0.437f, -0.311f, -0.902f, -0.352f, -1.407f)
                arcTo(14.975f, 14.975f, 0.0f, false, true, 3.0f, 16.451f)
                verticalLineTo(8.183f)
                curveToRelative(0.0f, -0.725f, 0.0f, -1.323f, 0.04f, -1.81f)
                curveToRelative(0.041f, -0.506f, 0.13f, -0.97f, 0.352f, -1.408f)
                arcToRelative(3.6f, 3.6f, 0.0f, false, true, 1.574f, -1.573f)
                curveToRelative(0.436f, -0.222f, 0.901f, -0.311f, 1.407f, -0.353f)
                curveTo(6.86f, 3.0f, 7.458f, 3.0f, 8.183f, 3.0f)
                // 8.183 plus 0.196 gives 8.379, essentially the starting x of 8.38, so close()
                // adds almost no extra segment.
                horizontalLineToRelative(0.196f)
                close()
            }
            // Accent layer: an outer rounded square from 2 to 22 with radius 4 corner arcs,
            // followed by inner subpaths. Under EvenOdd, a point inside the square and inside one
            // inner subpath is crossed twice, so each inner shape becomes a hole rather than being
            // filled again.
            path(fill = SolidColor(cachedColors.icon_accent), fillAlpha = 1.0f, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(7.977f, 2.0f)
                horizontalLineToRelative(8.265f)
                curveToRelative(0.804f, 0.0f, 1.469f, 0.0f, 2.01f, 0.044f)
                curveToRelative(0.562f, 0.046f, 1.079f, 0.144f, 1.564f, 0.392f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, 1.748f, 1.748f)
                curveToRelative(0.247f, 0.485f, 0.346f, 1.002f, 0.392f, 1.564f)
                curveToRelative(0.044f, 0.541f, 0.044f, 1.205f, 0.044f, 2.01f)
                verticalLineToRelative(8.483f)
                curveToRelative(0.0f, 0.805f, 0.0f, 1.47f, -0.044f, 2.01f)
                curveToRelative(-0.046f, 0.563f, -0.145f, 1.08f, -0.392f, 1.565f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -1.748f, 1.748f)
                curveToRelative(-0.485f, 0.247f, -1.002f, 0.346f, -1.564f, 0.392f)
                curveToRelative(-0.541f, 0.044f, -1.206f, 0.044f, -2.01f, 0.044f)
                lineTo(7.757f, 22.0f)
                curveToRelative(-0.804f, 0.0f, -1.469f, 0.0f, -2.01f, -0.044f)
                curveToRelative(-0.562f, -0.046f, -1.079f, -0.145f, -1.564f, -0.392f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -1.748f, -1.748f)
                curveToRelative(-0.247f, -0.486f, -0.346f, -1.002f, -0.392f, -1.564f)
                arcTo(16.638f, 16.638f, 0.0f, false, true, 2.0f, 16.947f)
                lineTo(2.0f, 7.758f)
                curveToRelative(0.0f, -0.805f, 0.0f, -1.469f, 0.044f, -2.01f)
                curveToRelative(0.046f, -0.562f, 0.145f, -1.079f, 0.392f, -1.564f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, 1.748f, -1.748f)
                curveToRelative(0.485f, -0.248f, 1.002f, -0.346f, 1.564f, -0.392f)
                curveTo(6.29f, 2.0f, 6.954f, 2.0f, 7.758f, 2.0f)
                // 7.758 plus 0.22 returns to about 7.977, the starting x, before the outer outline
                // closes.
                horizontalLineToRelative(0.22f)
                close()
                // Diagonal bar hole: it runs from (18.744, 5.64) down a small end cap to (18.744,
                // 6.889), along to (6.494, 19.242), round the lower cap to (5.256, 17.994), and
                // back up to (17.506, 5.64). The bar is 18.744 minus 17.506, about 1.24 units
                // across.
                moveTo(18.744f, 5.64f)
                arcToRelative(0.888f, 0.888f, 0.0f, false, true, 0.0f, 1.249f)
                lineTo(6.494f, 19.242f)
                arcToRelative(0.87f, 0.87f, 0.0f, false, true, -1.238f, 0.0f)
                arcToRelative(0.888f, 0.888f, 0.0f, false, true, 0.0f, -1.248f)
                lineTo(17.506f, 5.64f)
                arcToRelative(0.87f, 0.87f, 0.0f, false, true, 1.238f, 0.0f)
                close()
                // Round hole: from (14.188, 16.412) the curves pass (16.375, 14.206), (18.563,
                // 16.412) and (16.375, 18.618), and an arc returns to the start. This gives a
                // circle about 2.19 units in radius centered near (16.375, 16.412).
                moveTo(14.188f, 16.412f)
                curveToRelative(0.0f, -1.218f, 0.979f, -2.206f, 2.187f, -2.206f)
                curveToRelative(1.208f, 0.0f, 2.188f, 0.988f, 2.188f, 2.206f)
                reflectiveCurveToRelative(-0.98f, 2.206f, -2.188f, 2.206f)
                arcToRelative(2.197f, 2.197f, 0.0f, false, true, -2.188f, -2.206f)
                close()
                // Last hole, an irregular outline. Its final relative arc goes from (10.25, 8.636)
                // by (-0.015, -0.261) and lands exactly on this start point, so close() adds no
                // visible segment.
                moveTo(10.235f, 8.375f)
                curveToRelative(-0.08f, -0.987f, -0.566f, -1.606f, -0.995f, -2.151f)
                curveToRelative(-0.397f, -0.506f, -0.74f, -0.942f, -0.74f, -1.586f)
                arcToRelative(0.137f, 0.137f, 0.0f, false, false, -0.08f, -0.123f)
                arcToRelative(0.151f, 0.151f, 0.0f, false, false, -0.15f, 0.011f)
                curveToRelative(-0.645f, 0.436f, -1.182f, 1.17f, -1.37f, 1.87f)
                curveToRelative(-0.13f, 0.488f, -0.147f, 1.037f, -0.15f, 1.399f)
                curveToRelative(-0.594f, -0.12f, -0.73f, -0.961f, -0.73f, -0.97f)
                arcToRelative(0.134f, 0.134f, 0.0f, false, false, -0.026f, -0.06f)
                arcToRelative(0.144f, 0.144f, 0.0f, false, false, -0.05f, -0.043f)
                arcToRelative(0.153f, 0.153f, 0.0f, false, false, -0.133f, -0.002f)
                curveToRelative(-0.03f, 0.014f, -0.765f, 0.367f, -0.808f, 1.775f)
                arcTo(2.211f, 2.211f, 0.0f, false, false, 5.0f, 8.636f)
                curveToRelative(0.0f, 1.368f, 1.178f, 2.481f, 2.625f, 2.481f)
                horizontalLineToRelative(0.008f)
                curveToRelative(1.443f, -0.004f, 2.617f, -1.115f, 2.617f, -2.481f)
                arcToRelative(5.53f, 5.53f, 0.0f, false, false, -0.015f, -0.261f)
                close()
            }
        }.build()
        // Non-null here because it was assigned just above.
        return cachedSaleBox!!
    }
