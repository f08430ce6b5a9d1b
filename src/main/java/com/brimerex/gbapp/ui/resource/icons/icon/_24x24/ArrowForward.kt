/*
 * Lazily builds a 24x24 right-pointing arrow filled with the palette's icon_primary and exposes it
 * on _24x24Group. The vector and the palette it was built from are held in file-private variables.
 * A read returns the cached vector only while the stored palette equals currentPalette() by ==.
 * Otherwise it rebuilds the vector and stores both values.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

private var _arrowForward: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.ArrowForward: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change
        if (colors == currentPalette() && _arrowForward != null) {
            return _arrowForward!!
        }

        colors = currentPalette()
        _arrowForward = ImageVector.Builder(
            name = "Arrow-forward",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // NonZero is enough because the single outline never crosses itself, so there is no
            // hole to cut out.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The shaft's bottom edge lies at y 13.053 and runs right to x 16.497, where the
                // lower arm of the head begins.
                moveTo(5.027f, 13.053f)
                horizontalLineToRelative(11.47f)
                lineToRelative(-5.012f, 5.142f)
                curveToRelative(-0.4f, 0.411f, -0.4f, 1.086f, 0.0f, 1.497f)
                curveToRelative(0.4f, 0.41f, 1.048f, 0.41f, 1.448f, 0.0f)
                // The lower arm ends at (19.7, 12.748). The next curve rounds the tip up to y
                // 11.262, and the upper arm then runs back to (12.943, 4.308).
                lineToRelative(6.767f, -6.944f)
                curveToRelative(0.4f, -0.411f, 0.4f, -1.075f, 0.0f, -1.486f)
                lineToRelative(-6.757f, -6.954f)
                arcToRelative(1.003f, 1.003f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.447f, 0f)
                curveToRelative(-0.4f, 0.41f, -0.4f, 1.075f, 0f, 1.486f)
                lineToRelative(5f, 5.152f)
                // The shaft's top edge at y 10.946 returns to the left end, which the two curves
                // round off at x 4.
                horizontalLineTo(5.026f)
                curveTo(4.463f, 10.946f, 4f, 11.42f, 4f, 12f)
                curveToRelative(0f, 0.58f, 0.462f, 1.053f, 1.027f, 1.053f)
                close()
            }
        }.build()

        return _arrowForward!!
    }
