/*
 * Builds a two-tone 24x24 Compose ImageVector as an extension property on _24x24Group and caches
 * it in file-level state. Each read compares the palette saved at the last build with
 * currentPalette(). It returns the stored vector when they match and one has been built; otherwise
 * it saves the new palette and rebuilds. Both paths take their color from that palette's
 * icon_primary, so this check is what keeps the tint current. The shape is two overlapping 16x16
 * rounded squares, one at (1,1)-(17,17) and one at (7,7)-(23,23), drawn as a 40% silhouette under
 * a 60% outline.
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

/**
 * Last built vector. It is null until the first read and is replaced on each rebuild; nothing in
 * this file sets it back to null.
 */
private var _copyFill: ImageVector? = null
/**
 * Palette saved at the last build and compared with == against currentPalette() on every read. It
 * is set when the file initializes, so the first read still builds because the vector is null.
 */
private var colors: Colors.AppColors = currentPalette()

/**
 * The cache is file-level, not per receiver, so every caller gets the same ImageVector instance
 * until the palette changes.
 */
val _24x24Group.CopyFill: ImageVector
  get() {
        // Cached vector is reused only while the app colors stay the same
        if(colors == currentPalette() && _copyFill != null) {
          return _copyFill!!
        }

        // Saved before building, because the builder below reads icon_primary from this same
        // field, so the cache key and the tint come from one snapshot.
        colors = currentPalette()

        // The viewport matches the default size, so one path unit is one dp at 24dp. Every point
        // below lies within 1..23.
        _copyFill = ImageVector.Builder(
            name = "Copy-fill", 
            defaultWidth = 24.dp, 
            defaultHeight = 24.dp, 
            viewportWidth = 24f, 
            viewportHeight = 24f
        )
        .path(
            fill = SolidColor(colors.icon_primary),
            stroke = null,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 0.4f) {
            // First path, the union silhouette of both squares at fillAlpha 0.4. It starts on the
            // back square's top edge at (5.161,1) and rounds its top-right corner to (17,5.161).
            // It drops to y=7, steps right to x=18.838 and goes round the front square to its
            // bottom-left corner at (7,18.838). It then returns to y=17 and runs left and up along
            // the back square to close. Each corner spans 4.161 units per axis, for example
            // 1.356+1.167+1.311+0.296+0.031 on x.
            moveTo(5.161f, 1.0f)
            horizontalLineToRelative(7.678f)
            curveToRelative(0.527f, 0.0f, 0.981f, 0.0f, 1.356f, 0.03f)
            curveToRelative(0.395f, 0.033f, 0.789f, 0.104f, 1.167f, 0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, 1.311f)
            curveToRelative(0.193f, 0.378f, 0.264f, 0.772f, 0.296f, 1.167f)
            curveToRelative(0.031f, 0.375f, 0.031f, 0.83f, 0.031f, 1.356f)
            verticalLineTo(7.0f)
            horizontalLineToRelative(1.838f)
            curveToRelative(0.528f, 0.0f, 0.982f, 0.0f, 1.357f, 0.03f)
            curveToRelative(0.395f, 0.033f, 0.789f, 0.104f, 1.167f, 0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, 1.311f)
            curveToRelative(0.193f, 0.378f, 0.264f, 0.772f, 0.296f, 1.167f)
            curveToRelative(0.031f, 0.375f, 0.031f, 0.83f, 0.031f, 1.356f)
            verticalLineToRelative(7.678f)
            curveToRelative(0.0f, 0.527f, 0.0f, 0.982f, -0.03f, 1.356f)
            curveToRelative(-0.033f, 0.395f, -0.104f, 0.789f, -0.297f, 1.167f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, 1.311f)
            curveToRelative(-0.378f, 0.193f, -0.772f, 0.264f, -1.167f, 0.296f)
            curveToRelative(-0.375f, 0.031f, -0.83f, 0.031f, -1.356f, 0.031f)
            horizontalLineTo(11.16f)
            curveToRelative(-0.527f, 0.0f, -0.981f, 0.0f, -1.356f, -0.03f)
            curveToRelative(-0.395f, -0.033f, -0.789f, -0.104f, -1.167f, -0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, -1.311f)
            curveToRelative(-0.193f, -0.378f, -0.264f, -0.772f, -0.296f, -1.167f)
            // This radius-17.9 arc covers only the last 1.357 units of the corner, from
            // (7.03,20.195) to (7,18.838), so it is nearly straight.
            arcTo(17.9f, 17.9f, 0.0f, false, true, 7.0f, 18.838f)
            verticalLineTo(17.0f)
            horizontalLineTo(5.161f)
            curveToRelative(-0.527f, 0.0f, -0.981f, 0.0f, -1.356f, -0.03f)
            curveToRelative(-0.395f, -0.033f, -0.789f, -0.104f, -1.167f, -0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, -1.311f)
            curveToRelative(-0.193f, -0.378f, -0.264f, -0.772f, -0.296f, -1.167f)
            curveTo(1.0f, 13.82f, 1.0f, 13.365f, 1.0f, 12.838f)
            verticalLineTo(5.162f)
            curveToRelative(0.0f, -0.527f, 0.0f, -0.981f, 0.03f, -1.356f)
            curveToRelative(0.033f, -0.395f, 0.104f, -0.789f, 0.297f, -1.167f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, -1.311f)
            curveToRelative(0.378f, -0.193f, 0.772f, -0.264f, 1.167f, -0.296f)
            curveTo(4.18f, 1.0f, 4.635f, 1.0f, 5.161f, 1.0f)
            close()
        }
        .path(
            fill = SolidColor(colors.icon_primary),
            stroke = null,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 0.6f) {
            // Second path, drawn after the first at fillAlpha 0.6. It repeats the same outer
            // outline, using lineTo where the first path uses axis-only lines to the same points,
            // and adds two inner subpaths. For an opaque color, where this path covers the 0.4
            // silhouette the result is 0.6 + 0.4 × (1 − 0.6) = 0.76 opacity, while its holes show
            // only the 0.4 layer.
            moveTo(5.161f, 1.0f)
            horizontalLineToRelative(7.678f)
            curveToRelative(0.527f, 0.0f, 0.981f, 0.0f, 1.356f, 0.03f)
            curveToRelative(0.395f, 0.033f, 0.789f, 0.104f, 1.167f, 0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, 1.311f)
            curveToRelative(0.193f, 0.378f, 0.264f, 0.772f, 0.296f, 1.167f)
            curveToRelative(0.031f, 0.375f, 0.031f, 0.83f, 0.031f, 1.356f)
            lineTo(17.0f, 7.0f)
            horizontalLineToRelative(1.838f)
            curveToRelative(0.528f, 0.0f, 0.982f, 0.0f, 1.357f, 0.03f)
            curveToRelative(0.395f, 0.033f, 0.789f, 0.104f, 1.167f, 0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, 1.311f)
            curveToRelative(0.193f, 0.378f, 0.264f, 0.772f, 0.296f, 1.167f)
            curveToRelative(0.031f, 0.375f, 0.031f, 0.83f, 0.031f, 1.356f)
            verticalLineToRelative(7.678f)
            curveToRelative(0.0f, 0.527f, 0.0f, 0.982f, -0.03f, 1.356f)
            curveToRelative(-0.033f, 0.395f, -0.104f, 0.789f, -0.297f, 1.167f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, 1.311f)
            curveToRelative(-0.378f, 0.193f, -0.772f, 0.264f, -1.167f, 0.296f)
            curveToRelative(-0.375f, 0.031f, -0.83f, 0.031f, -1.356f, 0.031f)
            lineTo(11.16f, 23.0f)
            curveToRelative(-0.527f, 0.0f, -0.981f, 0.0f, -1.356f, -0.03f)
            curveToRelative(-0.395f, -0.033f, -0.789f, -0.104f, -1.167f, -0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, -1.311f)
            curveToRelative(-0.193f, -0.378f, -0.264f, -0.772f, -0.296f, -1.167f)
            arcTo(17.9f, 17.9f, 0.0f, false, true, 7.0f, 18.838f)
            lineTo(7.0f, 17.0f)
            lineTo(5.161f, 17.0f)
            curveToRelative(-0.527f, 0.0f, -0.981f, 0.0f, -1.356f, -0.03f)
            curveToRelative(-0.395f, -0.033f, -0.789f, -0.104f, -1.167f, -0.297f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, -1.311f)
            curveToRelative(-0.193f, -0.378f, -0.264f, -0.772f, -0.296f, -1.167f)
            curveTo(1.0f, 13.82f, 1.0f, 13.365f, 1.0f, 12.838f)
            lineTo(1.0f, 5.162f)
            curveToRelative(0.0f, -0.527f, 0.0f, -0.981f, 0.03f, -1.356f)
            curveToRelative(0.033f, -0.395f, 0.104f, -0.789f, 0.297f, -1.167f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, -1.311f)
            curveToRelative(0.378f, -0.193f, 0.772f, -0.264f, 1.167f, -0.296f)
            curveTo(4.18f, 1.0f, 4.635f, 1.0f, 5.161f, 1.0f)
            close()
            // Inner region of the front square, 9..21 on both axes. It runs from (9,17) round to
            // (21,18.8), up to (18.8,9) and left to (17,9). It then follows the back square's
            // outer right and bottom edges back to (9,17), so the back square's 2-unit border
            // stays painted and separates the two cards.
            moveTo(9.0f, 17.0f)
            verticalLineToRelative(1.8f)
            curveToRelative(0.0f, 0.577f, 0.0f, 0.949f, 0.024f, 1.232f)
            curveToRelative(0.022f, 0.272f, 0.06f, 0.373f, 0.085f, 0.422f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.437f, 0.437f)
            curveToRelative(0.05f, 0.025f, 0.15f, 0.063f, 0.422f, 0.085f)
            curveToRelative(0.283f, 0.023f, 0.655f, 0.024f, 1.232f, 0.024f)
            horizontalLineToRelative(7.6f)
            curveToRelative(0.577f, 0.0f, 0.949f, 0.0f, 1.232f, -0.024f)
            curveToRelative(0.272f, -0.022f, 0.373f, -0.06f, 0.422f, -0.085f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.437f, -0.437f)
            curveToRelative(0.025f, -0.05f, 0.063f, -0.15f, 0.085f, -0.422f)
            curveTo(21.0f, 19.75f, 21.0f, 19.377f, 21.0f, 18.8f)
            verticalLineToRelative(-7.6f)
            curveToRelative(0.0f, -0.577f, 0.0f, -0.949f, -0.024f, -1.232f)
            curveToRelative(-0.022f, -0.272f, -0.06f, -0.373f, -0.085f, -0.422f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.437f, -0.437f)
            curveToRelative(-0.05f, -0.025f, -0.15f, -0.063f, -0.422f, -0.085f)
            curveTo(19.75f, 9.0f, 19.377f, 9.0f, 18.8f, 9.0f)
            lineTo(17.0f, 9.0f)
            verticalLineToRelative(3.838f)
            curveToRelative(0.0f, 0.528f, 0.0f, 0.982f, -0.03f, 1.357f)
            curveToRelative(-0.033f, 0.395f, -0.104f, 0.789f, -0.297f, 1.167f)
            arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, 1.311f)
            curveToRelative(-0.378f, 0.193f, -0.772f, 0.264f, -1.167f, 0.296f)
            curveToRelative(-0.375f, 0.031f, -0.83f, 0.031f, -1.357f, 0.031f)
            lineTo(9.0f, 17.0f)
            close()
            // Inner region of the back square, 3..15 on both axes, with radius-1 corners. Under
            // EvenOdd both inner subpaths become holes whichever way they wind; this one uses
            // sweep flag true and the previous one false. What remains is a 2-unit outline around
            // each card.
            moveTo(15.0f, 12.8f)
            curveToRelative(0.0f, 0.577f, 0.0f, 0.949f, -0.024f, 1.232f)
            curveToRelative(-0.022f, 0.272f, -0.06f, 0.373f, -0.085f, 0.422f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.437f, 0.437f)
            curveToRelative(-0.05f, 0.025f, -0.15f, 0.063f, -0.422f, 0.085f)
            curveTo(13.75f, 15.0f, 13.377f, 15.0f, 12.8f, 15.0f)
            lineTo(5.2f, 15.0f)
            curveToRelative(-0.577f, 0.0f, -0.949f, 0.0f, -1.232f, -0.024f)
            curveToRelative(-0.272f, -0.022f, -0.373f, -0.06f, -0.422f, -0.085f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.437f, -0.437f)
            curveToRelative(-0.025f, -0.05f, -0.063f, -0.15f, -0.085f, -0.422f)
            curveTo(3.0f, 13.75f, 3.0f, 13.377f, 3.0f, 12.8f)
            lineTo(3.0f, 5.2f)
            curveToRelative(0.0f, -0.577f, 0.0f, -0.949f, 0.024f, -1.232f)
            curveToRelative(0.022f, -0.272f, 0.06f, -0.373f, 0.085f, -0.422f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.437f, -0.437f)
            curveToRelative(0.05f, -0.025f, 0.15f, -0.063f, 0.422f, -0.085f)
            curveTo(4.25f, 3.0f, 4.623f, 3.0f, 5.2f, 3.0f)
            horizontalLineToRelative(7.6f)
            curveToRelative(0.577f, 0.0f, 0.949f, 0.0f, 1.232f, 0.024f)
            curveToRelative(0.272f, 0.022f, 0.373f, 0.06f, 0.422f, 0.085f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.437f, 0.437f)
            curveToRelative(0.025f, 0.05f, 0.063f, 0.15f, 0.085f, 0.422f)
            curveTo(15.0f, 4.25f, 15.0f, 4.623f, 15.0f, 5.2f)
            verticalLineToRelative(7.6f)
            close()
        }
        .build()

        // The build just above has assigned a non-null vector, so the assertion holds on this
        // path.
        return _copyFill!!
    }
