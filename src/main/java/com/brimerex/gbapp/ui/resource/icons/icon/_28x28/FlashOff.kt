/*
 * Gives a 28 by 28 vector built from one even-odd path, filled with the palette's icon_primary
 * color. The result is cached until the current palette no longer equals the one saved at build
 * time. The getter and its two private vars follow the same check, save and rebuild order as the
 * other icon getters.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * The vector is rebuilt only when the cache is null or the saved palette differs from the current
 * one by ==. Otherwise every call returns the same instance.
 */
public val _28x28Group.FlashOff: ImageVector
    get() {
        // The cached vector is reused only while the app color scheme is unchanged.
        if (colors == currentPalette()) {
            _flashOff?.let {
                return it
            }
        }
        // The palette is saved before building, so the fill and the next comparison use the same
        // value.
        colors = currentPalette()
        _flashOff = Builder(name = "FlashOff", defaultWidth = 28.0.dp, defaultHeight = 28.0.dp,
                viewportWidth = 28.0f, viewportHeight = 28.0f).apply {
            // The stroke is null, so only the EvenOdd fill paints. Where a later closed subpath
            // lies inside an earlier one, the overlap is left unfilled.
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // This first subpath is a small closed shape near the top, starting at (15.678,
                // 1.098). Its straight edges are joined by short arcs of radius about 1.2.
                moveTo(15.678f, 1.098f)
                curveToRelative(0.488f, 0.209f, 0.779f, 0.71f, 0.713f, 1.23f)
                lineToRelative(-0.72f, 5.67f)
                arcToRelative(1.196f, 1.196f, 0.0f, false, true, -1.34f, 1.027f)
                arcToRelative(1.186f, 1.186f, 0.0f, false, true, -1.041f, -1.32f)
                lineToRelative(0.212f, -1.67f)
                lineToRelative(-0.293f, 0.346f)
                arcToRelative(1.213f, 1.213f, 0.0f, false, true, -1.69f, 0.151f)
                arcToRelative(1.17f, 1.17f, 0.0f, false, true, -0.154f, -1.665f)
                lineToRelative(2.913f, -3.442f)
                arcToRelative(1.212f, 1.212f, 0.0f, false, true, 1.4f, -0.327f)
                close()
                // This long outline starts at (2.35, 2.528). The relative steps 5.99 + 0.02 + 9.58
                // + 0.02 + 5.99 = 21.6 in x and 5.9 + 0.02 + 9.435 + 0.019 + 5.899 = 21.273 in y
                // trace a straight diagonal from about (4.048, 2.528) to (25.648, 23.801). The
                // outline then returns along the left side.
                moveTo(2.35f, 2.528f)
                arcToRelative(1.213f, 1.213f, 0.0f, false, true, 1.698f, 0.0f)
                lineToRelative(5.99f, 5.9f)
                lineToRelative(0.02f, 0.02f)
                lineToRelative(9.58f, 9.435f)
                lineToRelative(0.02f, 0.019f)
                lineToRelative(5.99f, 5.899f)
                arcToRelative(1.17f, 1.17f, 0.0f, false, true, 0.0f, 1.671f)
                arcToRelative(1.213f, 1.213f, 0.0f, false, true, -1.698f, 0.0f)
                lineToRelative(-5.07f, -4.994f)
                lineToRelative(-5.16f, 6.097f)
                arcToRelative(1.212f, 1.212f, 0.0f, false, true, -1.399f, 0.327f)
                arcToRelative(1.179f, 1.179f, 0.0f, false, true, -0.713f, -1.23f)
                lineToRelative(1.032f, -8.127f)
                lineTo(5.207f, 17.545f)
                curveToRelative(-0.29f, 0.0f, -0.582f, 0.0f, -0.822f, -0.02f)
                curveToRelative(-0.226f, -0.021f, -0.66f, -0.074f, -1.035f, -0.373f)
                arcToRelative(1.762f, 1.762f, 0.0f, false, true, -0.669f, -1.406f)
                curveToRelative(0.008f, -0.476f, 0.243f, -0.838f, 0.372f, -1.022f)
                curveToRelative(0.137f, -0.195f, 0.325f, -0.416f, 0.51f, -0.635f)
                lineToRelative(0.027f, -0.033f)
                lineToRelative(3.987f, -4.71f)
                lineTo(2.35f, 4.198f)
                arcToRelative(1.17f, 1.17f, 0.0f, false, true, 0.0f, -1.671f)
                close()
                // This triangle has corners (9.28, 11.023), (5.761, 15.182) and (13.501, 15.182).
                // The last corner comes from 5.761 + 7.74. Where it overlaps the outline above,
                // even-odd leaves it unfilled.
                moveTo(9.28f, 11.023f)
                lineTo(5.761f, 15.182f)
                horizontalLineToRelative(7.74f)
                lineTo(9.28f, 11.023f)
                close()
                // This triangle has corners (15.152, 16.807), (14.497, 21.965) and (17.176, 18.8).
                // It cuts a hole wherever it overlaps the earlier outline.
                moveTo(15.152f, 16.807f)
                lineTo(14.497f, 21.965f)
                lineTo(17.176f, 18.8f)
                lineTo(15.152f, 16.807f)
                close()
                // This separate closed shape sits on the right between about y 10.45 and 16. It
                // ends with a 3.858-unit edge back to x 22.238, which close() joins to the start.
                moveTo(22.237f, 12.818f)
                lineTo(20.937f, 14.354f)
                arcToRelative(1.17f, 1.17f, 0.0f, false, false, 0.154f, 1.664f)
                curveToRelative(0.51f, 0.418f, 1.266f, 0.35f, 1.69f, -0.15f)
                lineToRelative(1.655f, -1.957f)
                curveToRelative(0.185f, -0.219f, 0.373f, -0.44f, 0.51f, -0.635f)
                curveToRelative(0.129f, -0.184f, 0.364f, -0.546f, 0.372f, -1.022f)
                arcToRelative(1.762f, 1.762f, 0.0f, false, false, -0.669f, -1.405f)
                curveToRelative(-0.375f, -0.3f, -0.809f, -0.353f, -1.035f, -0.373f)
                arcToRelative(9.907f, 9.907f, 0.0f, false, false, -0.822f, -0.021f)
                lineTo(18.38f, 10.455f)
                curveToRelative(-0.663f, 0.0f, -1.2f, 0.529f, -1.2f, 1.181f)
                arcToRelative(1.19f, 1.19f, 0.0f, false, false, 1.2f, 1.182f)
                horizontalLineToRelative(3.858f)
                close()
            }
        }
        .build()
        // _flashOff was given a built vector just above, so this assertion holds.
        return _flashOff!!
    }

/**
 * Holds the cached vector, which is null until the first getter call and replaced on each rebuild.
 */
private var _flashOff: ImageVector? = null

/**
 * Holds the palette used for the last build. It is private to this file, so it is separate from
 * the var with the same name in other icon files.
 */
private var colors: Colors.AppColors = currentPalette()
