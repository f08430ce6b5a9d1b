/*
 * Builds the 20x24 dp medal icon as an ImageVector and caches it, stroking it in the current
 * palette's text_accent colour. The extension getter returns the cached vector only while the
 * file-private colors snapshot still equals currentPalette(). Otherwise it saves the new palette
 * and rebuilds the vector. The colors snapshot must be updated before the build because both paths
 * read their stroke from it. A preview composable draws the icon through Icon._20x24.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x24

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x24
import com.brimerex.gbapp.ui.resource.icons.icon._20x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

@Suppress("ObjectPropertyName")
val _20x24Group.Medal: ImageVector
    get() {
        // Both checks are needed: on first access colors already equals the palette from
        // initialization, so only the null _medal forces the first build.
        if (colors == currentPalette() && _medal != null) {
            return _medal!!
        }

        // This is set before building so the strokes below use the new text_accent, and so the
        // next call's equality check matches.
        colors = currentPalette()

        _medal = ImageVector.Builder(
            name = "Medal",
            defaultWidth = 20.dp,
            defaultHeight = 24.dp,
            viewportWidth = 20f,
            viewportHeight = 24f
        ).apply {
            // The ribbon tails are drawn as an open polyline from y 15.13 down to 22.867 with a
            // notch at 20.545. Then comes a closed outline of four curves spanning x 2.143–17.857
            // and y 1.2–16.676, which centres it at (10, 8.938).
            path(
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(colors.text_accent),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(14.714f, 15.129f)
                verticalLineTo(22.867f)
                lineTo(9.999f, 20.545f)
                lineTo(5.286f, 22.867f)
                verticalLineTo(15.13f)
                moveTo(17.857f, 8.938f)
                curveTo(17.857f, 13.212f, 14.339f, 16.676f, 10f, 16.676f)
                curveTo(5.661f, 16.676f, 2.143f, 13.212f, 2.143f, 8.938f)
                curveTo(2.143f, 4.664f, 5.661f, 1.2f, 10f, 1.2f)
                curveTo(14.339f, 1.2f, 17.857f, 4.664f, 17.857f, 8.938f)
                close()
            }
            // This is an open checkmark inside the circle with no close(), so the round caps show
            // at both ends.
            path(
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(colors.text_accent),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                moveTo(7.714f, 9.438f)
                lineTo(9.453f, 11.333f)
                lineTo(13.429f, 7f)
            }
        }.build()

        return _medal!!
    }

/**
 * This holds the cached vector and stays null until the first read of Medal.
 */
private var _medal: ImageVector? = null

/**
 * This is the palette the cache was built with, compared by equality on every read.
 */
private var colors: Colors.AppColors = currentPalette()

@Preview
@Composable
private fun Preview() {
    Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.TopStart) {
        Image(imageVector = Icon._20x24.Medal, contentDescription = "")
    }
}
