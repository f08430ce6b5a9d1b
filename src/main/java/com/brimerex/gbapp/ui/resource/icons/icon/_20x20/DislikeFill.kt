/*
 * Builds a 20 by 20 vector icon from two even-odd subpaths filled with the palette's icon_primary
 * colour, and caches it behind an extension property on _20x20Group. The cache and the palette it
 * was built with live in file-private vars. Each read re-checks currentPalette(), discards the
 * cache on a mismatch, and rebuilds only when the cache is empty.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached icon; null means it must be built on the next read.
 */
private var _dislikeFill: ImageVector? = null

/**
 * Palette the cache was built with, first read at file initialisation; `colors` here is this
 * property, not the imported function.
 */
private var colors = currentPalette()

public val _20x20Group.DislikeFill: ImageVector
    get() {
        // The cached icon is rebuilt whenever the app colour scheme changes.
        if (colors != currentPalette()) {
            // Clearing the cache forces the null check below to rebuild with the new palette.
            _dislikeFill = null
        }

        // This is recorded on every read, so the path fill below uses the palette just compared.
        colors = currentPalette()

        if (_dislikeFill != null) {
            // The !! is required since a mutable top-level property cannot be smart-cast after the
            // null check.
            return _dislikeFill!!
        }
        _dislikeFill = Builder(
            name = "Dislike fill", defaultWidth = 20.0.dp, defaultHeight =
            20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // With stroke null, only the fill is painted. Under EvenOdd, any area that both
            // subpaths cover is left unfilled.
            path(
                fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // First subpath, a small rounded box. The curve and h -0.655 take x from 16.581 to
                // 14.921, and the top edge sits at y 2.636.
                moveTo(16.581f, 2.656f)
                curveToRelative(-0.231f, -0.019f, -0.535f, -0.02f, -1.005f, -0.02f)
                horizontalLineToRelative(-0.655f)
                // This is absolute, so the edge drops straight to y 10. On the way back, the
                // curves add 1.797 in x, giving a right edge near 17.373.
                verticalLineTo(10.0f)
                horizontalLineToRelative(0.655f)
                curveToRelative(0.47f, 0.0f, 0.774f, 0.0f, 1.005f, -0.02f)
                curveToRelative(0.222f, -0.018f, 0.305f, -0.049f, 0.345f, -0.07f)
                arcToRelative(0.818f, 0.818f, 0.0f, false, false, 0.357f, -0.357f)
                curveToRelative(0.02f, -0.04f, 0.051f, -0.123f, 0.07f, -0.345f)
                curveToRelative(0.018f, -0.232f, 0.02f, -0.536f, 0.02f, -1.008f)
                verticalLineTo(4.436f)
                curveToRelative(0.0f, -0.471f, -0.002f, -0.776f, -0.02f, -1.008f)
                curveToRelative(-0.019f, -0.222f, -0.05f, -0.304f, -0.07f, -0.344f)
                arcToRelative(0.818f, 0.818f, 0.0f, false, false, -0.357f, -0.358f)
                curveToRelative(-0.04f, -0.021f, -0.123f, -0.052f, -0.345f, -0.07f)
                close()
                // Second subpath, the main outline from (15.607, 1). Its corner curves add 3.393
                // in x, reaching the right edge at 19.
                moveTo(15.607f, 1.0f)
                curveToRelative(0.43f, 0.0f, 0.801f, 0.0f, 1.106f, 0.025f)
                curveToRelative(0.323f, 0.026f, 0.643f, 0.085f, 0.951f, 0.242f)
                curveToRelative(0.46f, 0.235f, 0.834f, 0.61f, 1.07f, 1.073f)
                curveToRelative(0.156f, 0.31f, 0.215f, 0.631f, 0.241f, 0.955f)
                curveToRelative(0.025f, 0.306f, 0.025f, 0.679f, 0.025f, 1.11f)
                verticalLineToRelative(3.827f)
                curveToRelative(0.0f, 0.43f, 0.0f, 0.803f, -0.025f, 1.11f)
                curveToRelative(-0.026f, 0.323f, -0.085f, 0.645f, -0.242f, 0.955f)
                arcToRelative(2.45f, 2.45f, 0.0f, false, true, -1.069f, 1.072f)
                curveToRelative(-0.308f, 0.158f, -0.628f, 0.216f, -0.95f, 0.242f)
                curveToRelative(-0.306f, 0.025f, -0.677f, 0.025f, -1.107f, 0.025f)
                horizontalLineToRelative(-0.651f)
                curveToRelative(-0.164f, 0.0f, -0.249f, 0.0f, -0.31f, 0.005f)
                horizontalLineToRelative(-0.007f)
                lineToRelative(-0.003f, 0.005f)
                arcToRelative(5.558f, 5.558f, 0.0f, false, false, -0.13f, 0.282f)
                lineToRelative(-2.74f, 6.187f)
                curveToRelative(-0.24f, 0.539f, -0.771f, 0.885f, -1.357f, 0.885f)
                arcToRelative(2.83f, 2.83f, 0.0f, false, true, -2.825f, -2.836f)
                verticalLineToRelative(-2.4f)
                arcToRelative(6.72f, 6.72f, 0.0f, false, false, -0.01f, -0.482f)
                horizontalLineToRelative(-0.012f)
                arcToRelative(6.654f, 6.654f, 0.0f, false, false, -0.47f, -0.01f)
                // This is absolute: the edge runs left to x 6.4 at the y reached after the arcs
                // above.
                horizontalLineTo(6.4f)
                curveToRelative(-0.755f, 0.0f, -1.374f, 0.0f, -1.872f, -0.042f)
                curveToRelative(-0.514f, -0.045f, -0.986f, -0.14f, -1.414f, -0.385f)
                arcToRelative(3.27f, 3.27f, 0.0f, false, true, -1.435f, -1.678f)
                curveToRelative(-0.176f, -0.463f, -0.199f, -0.945f, -0.164f, -1.462f)
                curveToRelative(0.033f, -0.501f, 0.127f, -1.115f, 0.242f, -1.863f)
                lineToRelative(0.437f, -2.849f)
                arcToRelative(19.85f, 19.85f, 0.0f, false, true, 0.247f, -1.416f)
                curveToRelative(0.092f, -0.398f, 0.215f, -0.76f, 0.432f, -1.093f)
                arcToRelative(3.27f, 3.27f, 0.0f, false, true, 1.385f, -1.193f)
                curveToRelative(0.362f, -0.164f, 0.736f, -0.23f, 1.142f, -0.261f)
                curveTo(5.79f, 1.0f, 6.262f, 1.0f, 6.832f, 1.0f)
                horizontalLineToRelative(8.775f)
                close()
            }
        }
            .build()

        // This is non-null because the assignment above always stores the result of build().
        return _dislikeFill!!
    }
