/*
 * Supplies a 20 by 20 dp "Dots horizontal" icon, cached per palette the same way as the sibling
 * icon properties. The icon is three separate closed subpaths filled with icon_primary.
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

/**
 * File-private cache, separate from the same-named variables in other icon files. It is rebuilt
 * whenever the palette in colors changes.
 */
private var _dotsHorizontal: ImageVector? = null
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()

/** Builds the vector once per palette and reuses the cached value. */
val _20x20Group.DotsHorizontal: ImageVector
    get() {
        if (colors == com.brimerex.gbapp.util.extensions.colors()) {
            _dotsHorizontal?.let { return it }
        }
        colors = com.brimerex.gbapp.util.extensions.colors()
        _dotsHorizontal = ImageVector.Builder(
            name = "Dots horizontal",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        )
            .apply {
                path(
                    fill = SolidColor(colors.icon_primary),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The three dots are centred on y = 10 at x ≈ 4.167, 10 and 15.833, spaced
                    // 5.833 apart, each about 1.667 wide by 1.65 high in radius. They do not
                    // overlap, so even-odd filling paints each one.
                    moveTo(2.5f, 10.0f)
                    curveToRelative(0.0f, -0.911f, 0.746f, -1.65f, 1.667f, -1.65f)
                    curveToRelative(0.92f, 0.0f, 1.666f, 0.739f, 1.666f, 1.65f)
                    curveToRelative(0.0f, 0.911f, -0.746f, 1.65f, -1.666f, 1.65f)
                    // This absolute arc returns to the start point (2.5, 10) to finish the dot;
                    // the third dot instead returns with a relative curve.
                    arcTo(1.66f, 1.66f, 0.0f, false, true, 2.5f, 10.0f)
                    close()
                    moveTo(8.333f, 10.0f)
                    curveToRelative(0.0f, -0.911f, 0.747f, -1.65f, 1.667f, -1.65f)
                    // The reflective curve mirrors the previous control point, so the dot's top
                    // edge continues smoothly without restating it.
                    reflectiveCurveToRelative(1.667f, 0.739f, 1.667f, 1.65f)
                    curveToRelative(0.0f, 0.911f, -0.746f, 1.65f, -1.667f, 1.65f)
                    arcTo(1.66f, 1.66f, 0.0f, false, true, 8.333f, 10.0f)
                    close()
                    moveTo(14.167f, 10.0f)
                    curveToRelative(0.0f, -0.911f, 0.746f, -1.65f, 1.666f, -1.65f)
                    curveToRelative(0.92f, 0.0f, 1.667f, 0.739f, 1.667f, 1.65f)
                    curveToRelative(0.0f, 0.911f, -0.746f, 1.65f, -1.667f, 1.65f)
                    curveToRelative(-0.92f, 0.0f, -1.666f, -0.739f, -1.666f, -1.65f)
                    close()
                }
            }
            .build()
        return _dotsHorizontal!!
    }
