/*
 * Supplies a 6×12 dp vector icon of three vertically stacked dots, filled with the current app
 * colors' icon_primary, as an extension property on _6x12Group. Two file-level vars are shared by
 * the getter: a snapshot of the app colors and the last built vector. The getter returns the
 * stored vector only while a fresh colors() call still equals the snapshot; otherwise it refreshes
 * the snapshot, builds a new vector and stores it.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._6x12

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._6x12Group

/**
 * Taken when the file's state is first initialized, so the first access still builds because the
 * cached vector starts null.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()

// Cached vector is rebuilt whenever the current app colors change.
public val _6x12Group.MoreVertical: ImageVector
    get() = if (colors == com.brimerex.gbapp.util.extensions.colors() && _moreVertical != null) {
  _moreVertical!!
} else {
    // Refreshed before building, because the path fill below reads icon_primary from this
    // snapshot.
    colors = com.brimerex.gbapp.util.extensions.colors()
    ImageVector.Builder(
                    name = "More vertical",
                    defaultWidth = 6.dp,
                    defaultHeight = 12.dp,
                    viewportWidth = 6f,
                    viewportHeight = 12f
            ).apply {

            // Three closed subpaths each trace a dot about 1 unit in radius at x=3, centred near
            // y=2.54, y=6 and y=9.46.
            path(
                    fill = SolidColor(colors.icon_primary),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
            ) {
                moveTo(3f, 3.577f)
                curveToRelative(0.55f, 0f, 1f, -0.467f, 1f, -1.039f)
                curveTo(4f, 1.968f, 3.55f, 1.5f, 3f, 1.5f)
                reflectiveCurveToRelative(-1f, 0.467f, -1f, 1.038f)
                curveToRelative(0f, 0.572f, 0.45f, 1.039f, 1f, 1.039f)
                close()
                moveTo(3f, 4.962f)
                curveToRelative(-0.55f, 0f, -1f, 0.467f, -1f, 1.038f)
                reflectiveCurveToRelative(0.45f, 1.038f, 1f, 1.038f)
                reflectiveCurveTo(4f, 6.571f, 4f, 6f)
                reflectiveCurveToRelative(-0.45f, -1.038f, -1f, -1.038f)
                close()
                moveTo(3f, 8.423f)
                curveToRelative(-0.55f, 0f, -1f, 0.467f, -1f, 1.039f)
                curveToRelative(0f, 0.57f, 0.45f, 1.038f, 1f, 1.038f)
                reflectiveCurveToRelative(1f, -0.467f, 1f, -1.038f)
                curveToRelative(0f, -0.572f, -0.45f, -1.039f, -1f, -1.039f)
                close()
            }
        }.build().also { _moreVertical = it }
}

/**
 * Written only by the getter's build branch.
 */
private var _moreVertical: ImageVector? = null
