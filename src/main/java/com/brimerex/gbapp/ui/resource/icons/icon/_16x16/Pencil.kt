/*
 * Draws a 16×16 pencil icon and caches it, filled with the palette's icon_primary colour. A getter
 * on _16x16Group compares a file-private palette snapshot with the current palette and reuses the
 * built vector while the two are equal. On a mismatch, or on the first call, it updates the
 * snapshot and builds the vector again. The single path holds three subpaths: a separate cap
 * segment, the pencil's outer body, and an inner body outline. Even-odd filling turns the inner
 * outline into a hole, so the body is drawn as an outline.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Null until the first access. It is replaced on each rebuild and never cleared back to null.
 */
private var cachedPencil: ImageVector? = null

/**
 * File-private, so this snapshot is independent of the ones with the same name in the other icon
 * files. It starts as the palette at file initialisation.
 */
private var colors: Colors.AppColors = currentPalette()

// Cached vector is rebuilt whenever the current app colors change.
val _16x16Group.Pencil: ImageVector
    get() {
        // Both checks must pass before the cached vector is reused. A null cache forces the first
        // build even when the palette has not changed.
        if (colors == currentPalette() && cachedPencil != null) {
            return cachedPencil!!
        }
        // The snapshot must change before the build, because the fill colour is read from it.
        colors = currentPalette()

        // A 16f viewport at a 16.dp default size means path coordinates are in dp at the default
        // size.
        cachedPencil = ImageVector.Builder(
            name = "Pencil",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // Fill-only path. EvenOdd is what lets the inner body subpath show as an empty
            // interior.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This cap segment does not touch the body. It is a bar running diagonally by
                // 2.545 in each direction, with ends rounded by 0.636-radius arcs across a 0.9
                // chord.
                moveTo(11.368f, 1.186f)
                arcToRelative(0.636f, 0.636f, 0.0f, false, true, 0.9f, 0.0f)
                lineToRelative(2.545f, 2.546f)
                arcToRelative(0.636f, 0.636f, 0.0f, false, true, -0.9f, 0.9f)
                lineToRelative(-2.545f, -2.546f)
                arcToRelative(0.636f, 0.636f, 0.0f, false, true, 0.0f, -0.9f)
                close()
                // This is the outer outline of the pencil body, including its sloped writing end.
                moveTo(9.614f, 3.087f)
                arcToRelative(0.955f, 0.955f, 0.0f, false, true, 0.59f, 0.0f)
                arcToRelative(0.958f, 0.958f, 0.0f, false, true, 0.326f, 0.188f)
                curveToRelative(0.06f, 0.052f, 0.125f, 0.116f, 0.178f, 0.17f)
                lineToRelative(0.01f, 0.01f)
                lineToRelative(1.837f, 1.836f)
                curveToRelative(0.053f, 0.054f, 0.117f, 0.118f, 0.17f, 0.179f)
                curveToRelative(0.06f, 0.07f, 0.14f, 0.178f, 0.187f, 0.326f)
                arcToRelative(0.956f, 0.956f, 0.0f, false, true, 0.0f, 0.59f)
                arcToRelative(0.96f, 0.96f, 0.0f, false, true, -0.188f, 0.326f)
                curveToRelative(-0.052f, 0.06f, -0.116f, 0.125f, -0.17f, 0.178f)
                lineToRelative(-6.586f, 6.586f)
                arcToRelative(2.962f, 2.962f, 0.0f, false, true, -0.37f, 0.337f)
                arcToRelative(1.91f, 1.91f, 0.0f, false, true, -0.34f, 0.198f)
                arcToRelative(2.95f, 2.95f, 0.0f, false, true, -0.443f, 0.145f)
                lineToRelative(-0.033f, 0.01f)
                lineToRelative(-2.978f, 0.811f)
                // This arc rounds the writing tip. Its chord is about 1.105 (0.782 by 0.781),
                // which fits within twice the radius of 0.636, or 1.272.
                arcToRelative(0.636f, 0.636f, 0.0f, false, true, -0.782f, -0.781f)
                lineToRelative(0.812f, -2.978f)
                lineToRelative(0.01f, -0.033f)
                curveToRelative(0.044f, -0.162f, 0.082f, -0.306f, 0.144f, -0.443f)
                curveToRelative(0.054f, -0.12f, 0.12f, -0.235f, 0.199f, -0.342f)
                arcToRelative(2.974f, 2.974f, 0.0f, false, true, 0.336f, -0.369f)
                lineTo(9.1f, 3.455f)
                arcToRelative(0.96f, 0.96f, 0.0f, false, true, 0.515f, -0.368f)
                close()
                // This inner outline follows the body about one unit inside the outer one. Under
                // EvenOdd it becomes a hole, so only the body's outline is painted.
                moveTo(9.909f, 4.445f)
                lineTo(3.423f, 10.931f)
                arcToRelative(2.274f, 2.274f, 0.0f, false, false, -0.208f, 0.219f)
                arcToRelative(0.636f, 0.636f, 0.0f, false, false, -0.066f, 0.114f)
                arcToRelative(2.273f, 2.273f, 0.0f, false, false, -0.087f, 0.289f)
                lineToRelative(-0.519f, 1.903f)
                lineToRelative(1.904f, -0.519f)
                curveToRelative(0.213f,-0.058f,0.254f,-0.07f,0.289f,-0.087f)
                arcToRelative(0.63f,0.63f,0.0f,false,false,0.114f,-0.066f)
                arcToRelative(2.27f,2.27f,0.0f,false,false,0.219f,-0.208f)
                lineToRelative(6.485f,-6.485f)
                lineTo(9.91f,4.445f)
                close()
            }
        }.build()

        // At this point the property holds the vector built just above, so the non-null assertion
        // follows directly from the assignment.
        return cachedPencil!!
    }
