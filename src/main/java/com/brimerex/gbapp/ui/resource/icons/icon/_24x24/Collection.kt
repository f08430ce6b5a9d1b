/*
 * Builds a 24-by-24 collection icon as one even-odd path in the palette's icon_primary color,
 * returned from an extension property on _24x24Group. The first subpath is a rounded outer
 * rectangle, and three more subpaths lie inside it. With EvenOdd filling, every point covered by
 * two subpaths stays empty, so only the 2-unit bands around and between the inner shapes are
 * painted. The vector is cached in _collection and rebuilt only when currentPalette() stops
 * equaling the palette kept in colors, which the fill also reads.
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

import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Holds the last built vector and stays null until the first read of the property.
 */
private var _collection: ImageVector? = null

/**
 * Stores the palette used for the cached vector. It is first set when the file's top-level
 * properties initialize and is compared with == on every read.
 */
private var colors = currentPalette()

@Suppress("UnusedReceiverParameter")
public val _24x24Group.Collection: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same
        if (colors == currentPalette() && _collection != null) {
            return _collection!!
        }

        colors = currentPalette()

        _collection = Builder(
            name = "Collection",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With stroke null and a width of 0 only the fill is painted, so the cap, join and
            // miter settings have no visible effect.
            path(
                fill = SolidColor(colors.icon_primary),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // The outer rectangle spans (1, 3) to (23, 21). For example, from x 18.84 the
                // top-right corner adds 2.523 in curves, 1.311 in the radius-3 arc and 0.327 more,
                // reaching x 23.001.
                moveTo(5.161f, 3f)
                lineTo(18.84f, 3f)
                curveToRelative(0.527f, 0f, 0.982f, 0f, 1.356f, 0.03f)
                curveToRelative(0.395f, 0.033f, 0.789f, 0.104f, 1.167f, 0.297f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.311f, 1.311f)
                curveToRelative(0.193f, 0.378f, 0.264f, 0.772f, 0.296f, 1.167f)
                curveToRelative(0.031f, 0.375f, 0.031f, 0.83f, 0.031f, 1.356f)
                verticalLineToRelative(9.678f)
                curveToRelative(0f, 0.527f, 0f, 0.982f, -0.03f, 1.356f)
                curveToRelative(-0.033f, 0.395f, -0.104f, 0.789f, -0.297f, 1.167f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.311f, 1.311f)
                curveToRelative(-0.378f, 0.193f, -0.772f, 0.264f, -1.167f, 0.296f)
                curveToRelative(-0.375f, 0.031f, -0.83f, 0.031f, -1.357f, 0.031f)
                lineTo(5.161f, 21f)
                curveToRelative(-0.527f, 0f, -0.981f, 0f, -1.356f, -0.03f)
                curveToRelative(-0.395f, -0.033f, -0.789f, -0.104f, -1.167f, -0.297f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.311f, -1.311f)
                curveToRelative(-0.193f, -0.378f, -0.264f, -0.772f, -0.296f, -1.167f)
                // This absolute curve ends exactly on x 1, so the left edge starts at a fixed
                // coordinate rather than at the sum of the relative steps before it.
                curveTo(1f, 17.82f, 1f, 17.365f, 1f, 16.838f)
                lineTo(1f, 7.161f)
                curveToRelative(0f, -0.527f, 0f, -0.981f, 0.03f, -1.356f)
                curveToRelative(0.033f, -0.395f, 0.104f, -0.789f, 0.297f, -1.167f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.311f, -1.311f)
                curveToRelative(0.378f, -0.193f, 0.772f, -0.264f, 1.167f, -0.296f)
                curveTo(4.18f, 3f, 4.635f, 3f, 5.161f, 3f)
                close()
                // The middle cut-out is a strip from y 9.5 to 11.5 whose lower edge dips into a
                // tray. From x 5.621 the relative y steps add up to 2.0, so the dip runs at y 13.5
                // from x 11.453 to 12.547, then mirrors back up to y 11.5 at x 18.379.
                moveTo(3f, 9.5f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(2.621f)
                curveToRelative(0.468f, 0f, 0.823f, 0f, 1.173f, 0.062f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.898f, 0.272f)
                curveToRelative(0.326f, 0.142f, 0.62f, 0.339f, 1.01f, 0.599f)
                lineToRelative(0.062f, 0.041f)
                lineToRelative(0.581f, 0.388f)
                curveToRelative(0.479f, 0.319f, 0.62f, 0.408f, 0.763f, 0.471f)
                curveToRelative(0.144f, 0.063f, 0.295f, 0.108f, 0.45f, 0.136f)
                curveToRelative(0.153f, 0.027f, 0.32f, 0.031f, 0.895f, 0.031f)
                horizontalLineToRelative(1.094f)
                curveToRelative(0.574f, 0f, 0.742f, -0.004f, 0.896f, -0.031f)
                curveToRelative(0.154f, -0.028f, 0.305f, -0.073f, 0.449f, -0.136f)
                curveToRelative(0.143f, -0.063f, 0.284f, -0.152f, 0.763f, -0.471f)
                lineToRelative(0.581f, -0.388f)
                lineToRelative(0.062f, -0.041f)
                curveToRelative(0.39f, -0.26f, 0.684f, -0.457f, 1.01f, -0.599f)
                curveToRelative(0.288f, -0.125f, 0.59f, -0.217f, 0.898f, -0.272f)
                curveToRelative(0.35f, -0.062f, 0.704f, -0.062f, 1.173f, -0.062f)
                lineTo(21f, 11.5f)
                verticalLineToRelative(-2f)
                lineTo(3f, 9.5f)
                close()
                // The top cut-out spans y 5 to 7.5 with radius-1 rounded top corners. The 2-unit
                // bands above it, down to the outer edge at y 3, and below it, down to the middle
                // cut-out at y 9.5, stay filled.
                moveTo(21f, 7.5f)
                lineTo(3f, 7.5f)
                verticalLineToRelative(-0.3f)
                curveToRelative(0f, -0.577f, 0f, -0.949f, 0.024f, -1.232f)
                curveToRelative(0.022f, -0.272f, 0.06f, -0.373f, 0.085f, -0.422f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.437f, -0.437f)
                curveToRelative(0.05f, -0.025f, 0.15f, -0.063f, 0.422f, -0.085f)
                curveTo(4.25f, 5f, 4.623f, 5f, 5.2f, 5f)
                horizontalLineToRelative(13.6f)
                curveToRelative(0.577f, 0f, 0.949f, 0f, 1.232f, 0.024f)
                curveToRelative(0.272f, 0.022f, 0.372f, 0.06f, 0.422f, 0.085f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.437f, 0.437f)
                curveToRelative(0.025f, 0.05f, 0.063f, 0.15f, 0.085f, 0.422f)
                curveTo(21f, 6.25f, 21f, 6.623f, 21f, 7.2f)
                verticalLineToRelative(0.3f)
                close()
                // The bottom cut-out runs from y 13.5 to 19. Its top edge drops by 2.0 to y 15.5
                // between x 11.379 and 12.621, which keeps the band under the middle cut-out's dip
                // about 2 units thick.
                moveTo(21f, 13.5f)
                horizontalLineToRelative(-2.547f)
                curveToRelative(-0.574f, 0f, -0.742f, 0.004f, -0.896f, 0.031f)
                arcToRelative(2.001f, 2.001f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.449f, 0.136f)
                curveToRelative(-0.143f, 0.063f, -0.284f, 0.152f, -0.762f, 0.471f)
                lineToRelative(-0.582f, 0.388f)
                lineToRelative(-0.062f, 0.041f)
                curveToRelative(-0.39f, 0.26f, -0.684f, 0.457f, -1.01f, 0.599f)
                curveToRelative(-0.288f, 0.125f, -0.59f, 0.217f, -0.898f, 0.272f)
                curveToRelative(-0.35f, 0.062f, -0.705f, 0.062f, -1.173f, 0.062f)
                horizontalLineToRelative(-1.242f)
                curveToRelative(-0.468f, 0f, -0.823f, 0f, -1.173f, -0.062f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.898f, -0.272f)
                curveToRelative(-0.326f, -0.142f, -0.62f, -0.339f, -1.01f, -0.599f)
                lineToRelative(-0.062f, -0.041f)
                lineToRelative(-0.581f, -0.388f)
                curveToRelative(-0.479f, -0.319f, -0.62f, -0.408f, -0.763f, -0.471f)
                arcToRelative(2.003f, 2.003f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.45f, -0.136f)
                curveToRelative(-0.153f, -0.027f, -0.32f, -0.031f, -0.895f, -0.031f)
                lineTo(3f, 13.5f)
                // The bottom cut-out's sides run down to y 16.8, and the radius-1 corners bring
                // them to the bottom edge at y 19, leaving a 2-unit filled band above the outer
                // edge at y 21.
                verticalLineToRelative(3.3f)
                curveToRelative(0f, 0.577f, 0f, 0.949f, 0.024f, 1.232f)
                curveToRelative(0.022f, 0.272f, 0.06f, 0.372f, 0.085f, 0.422f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.437f, 0.437f)
                curveToRelative(0.05f, 0.025f, 0.15f, 0.063f, 0.422f, 0.085f)
                curveTo(4.25f, 19f, 4.623f, 19f, 5.2f, 19f)
                horizontalLineToRelative(13.6f)
                curveToRelative(0.577f, 0f, 0.949f, 0f, 1.232f, -0.024f)
                curveToRelative(0.272f, -0.022f, 0.373f, -0.06f, 0.422f, -0.085f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.437f, -0.437f)
                curveToRelative(0.025f, -0.05f, 0.063f, -0.15f, 0.085f, -0.422f)
                curveTo(21f, 17.75f, 21f, 17.377f, 21f, 16.8f)
                verticalLineToRelative(-3.3f)
                close()
            }
        }.build()

        return _collection!!
    }
