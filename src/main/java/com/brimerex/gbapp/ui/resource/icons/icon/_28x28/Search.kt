/*
 * Builds the 28 by 28 search glyph as a Compose vector and exposes it through an extension
 * property on _28x28Group, caching it in file-private state. An access rebuilds the vector when
 * nothing is cached or when the colors it was built with no longer equal colors(), so the fill
 * follows the current app colors.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group

private var _search: ImageVector? = null
/**
 * This is set when the file loads, but the first access still builds the vector because _search
 * starts null.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()

val _28x28Group.Search: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _search != null) {
            return _search!!
        }

        colors = com.brimerex.gbapp.util.extensions.colors()
        _search = ImageVector.Builder(name = "Search", defaultWidth = 28.0.dp, defaultHeight = 28.0.dp, viewportWidth = 28.0f,
                viewportHeight = 28.0f).apply {
            // The even-odd fill punches the inner circle (centre 11.6, 11.6, radius 7.2) out of
            // the outer one (radius 9.6), which leaves a ring.
            path(fill = SolidColor(colors.icon_primary), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(11.6f, 4.4f)
                arcToRelative(7.2f, 7.2f, 0.0f, true, false, 0.0f, 14.4f)
                arcToRelative(7.2f, 7.2f, 0.0f, false, false, 0.0f, -14.4f)
                close()
                // The outer outline leaves the ring at (19.184, 17.487), runs the handle 6.464
                // right and 6.465 down, caps it with a radius-1.2 arc, and comes back.
                moveTo(2.0f, 11.6f)
                arcToRelative(9.6f, 9.6f, 0.0f, true, true, 19.2f, 0.0f)
                arcToRelative(9.558f, 9.558f, 0.0f, false, true, -2.016f, 5.887f)
                lineToRelative(6.464f, 6.465f)
                arcToRelative(1.2f, 1.2f, 0.0f, false, true, -1.697f, 1.697f)
                lineToRelative(-6.464f, -6.465f)
                arcTo(9.558f, 9.558f, 0.0f, false, true, 11.6f, 21.2f)
                arcTo(9.6f, 9.6f, 0.0f, false, true, 2.0f, 11.6f)
                close()
            }
        }
        .build()
        return _search!!
    }
