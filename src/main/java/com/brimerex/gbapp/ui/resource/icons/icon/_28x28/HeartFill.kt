/*
 * Lazily builds a 28×28 filled heart vector and keeps it in file-private state shared by every
 * reader of HeartFill. On each read the getter compares the palette snapshot in colors with
 * currentPalette() using ==. When they match and a vector already exists, that same instance is
 * returned. Otherwise the snapshot is replaced, and a new vector is built with the new
 * icon_primary fill and stored for later reads.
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
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Null until the first build and overwritten by every rebuild, so it always belongs to the current
 * snapshot in colors.
 */
private var heartFillCache: ImageVector? = null
/**
 * Taken when this file's top-level properties are initialised, so the first read finds an equal
 * palette but a null cache and still builds.
 */
private var colors: Colors.AppColors = currentPalette()

val _28x28Group.HeartFill: ImageVector
    get() {
        // The cached vector is reused only while the app colours stay the same
        if (colors == currentPalette()) {
            val c = heartFillCache
            if (c != null) return c
        }
        // Must run before the builder, since the fill below reads colors.icon_primary; building
        // first would store a vector with the old colour under the new snapshot.
        colors = currentPalette()

        // Viewport and default size are both 28, so one path unit is one dp at the default size.
        return ImageVector.Builder(
            name = "Heart fill",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Single closed subpath, nearly symmetric about x ≈ 14: following the relative
                // offsets, the bottom point lies at y = 25.925 between x 13.485 and 14.499, and
                // the last curve ends at (13.991, 4.08), 0.001 from this start, which close() then
                // joins.
                moveTo(13.992f, 4.08f)
                curveTo(11.226f, 1.606f, 7.137f, 1.1f, 3.96f, 3.877f)
                curveTo(0.525f, 6.882f, 0.026f, 11.943f, 2.743f, 15.522f)
                curveToRelative(1.031f, 1.358f, 3.044f, 3.4f, 4.978f, 5.268f)
                arcToRelative(217.77f, 217.77f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.872f, 4.55f)
                lineToRelative(0.018f, 0.018f)
                curveToRelative(0.09f, 0.082f, 0.203f, 0.184f, 0.311f, 0.267f)
                curveToRelative(0.13f, 0.1f, 0.315f, 0.224f, 0.563f, 0.3f)
                curveToRelative(0.33f, 0.1f, 0.684f, 0.1f, 1.014f, 0.0f)
                curveToRelative(0.248f, -0.076f, 0.433f, -0.2f, 0.563f, -0.3f)
                arcToRelative(5.27f, 5.27f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.311f, -0.267f)
                lineToRelative(0.018f, -0.017f)
                arcToRelative(222.69f, 222.69f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.872f, -4.55f)
                curveToRelative(1.934f, -1.87f, 3.947f, -3.91f, 4.978f, -5.27f)
                curveToRelative(2.706f, -3.564f, 2.284f, -8.664f, -1.23f, -11.654f)
                curveToRelative(-3.211f, -2.733f, -7.257f, -2.262f, -10.02f, 0.213f)
                close()
            }
        }.build().also { heartFillCache = it }
    }
