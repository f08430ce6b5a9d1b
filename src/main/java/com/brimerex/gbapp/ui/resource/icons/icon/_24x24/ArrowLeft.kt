/*
 * Lazily builds a 24x24 left-pointing arrow filled with the palette's icon_primary and exposes it
 * on _24x24Group. The vector and its source palette are cached in file-private variables. A read
 * reuses the vector only while the stored palette equals currentPalette() by ==; otherwise both
 * are replaced.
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

private var _arrowLeft: ImageVector? = null
private var colors: Colors.AppColors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.ArrowLeft: ImageVector
    get() {
        // The cached vector is rebuilt whenever the app colors change
        if (colors == currentPalette() && _arrowLeft != null) {
            return _arrowLeft!!
        }

        colors = currentPalette()
        _arrowLeft = ImageVector.Builder(
            name = "Arrow-left",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The trace starts at the upper arm's outer end. The arc caps that end, and the
                // arm then runs diagonally to (7.414, 11), where the shaft's top edge begins.
                moveTo(12.707f, 4.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 1.414f)
                lineTo(7.414f, 11f)
                horizontalLineTo(19f)
                // A radius-1 round cap at x 19 closes the shaft's right end, so the shaft spans y
                // 11 to 13.
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 2.0f)
                horizontalLineTo(7.414f)
                lineToRelative(5.293f, 5.293f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.414f, 1.414f)
                lineToRelative(-7f, -7f)
                // The tip is rounded by a radius-1 arc centered at (5,12), so the arrow's leftmost
                // point is x 4.
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -1.414f)
                lineToRelative(7f, -7f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.414f, 0f)
                close()
            }
        }.build()

        // The !! is required because Kotlin cannot smart-cast a mutable top-level var, even right
        // after assigning it.
        return _arrowLeft!!
    }
