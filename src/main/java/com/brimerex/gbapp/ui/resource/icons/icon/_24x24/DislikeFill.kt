/*
 * Builds a 24x24 Compose ImageVector from one even-odd path filled with the palette's icon_primary
 * at full alpha, and caches it in file-level state. Each read returns the cached vector while the
 * palette saved at the last build still equals currentPalette(). Otherwise it saves the new
 * palette and rebuilds.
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
 * Last built vector. It is null until the first read and is replaced on each rebuild.
 */
private var _dislikeFill: ImageVector? = null
/**
 * Palette snapshot that serves as the cache key and, through icon_primary, as the fill color. It
 * is set when the file initializes, so the first read still builds because the vector is null.
 */
private var colors: Colors.AppColors = currentPalette()

val _24x24Group.DislikeFill: ImageVector
  get() {
        // Cached vector is reused only while the app colors stay the same
        if(colors == currentPalette() && _dislikeFill != null) {
          return _dislikeFill!!
        }

        // Saved before building so that the key and the tint read by the builder below come from
        // the same snapshot.
        colors = currentPalette()

        _dislikeFill = ImageVector.Builder(
            name = "DislikeFill", 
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
            pathFillType = PathFillType.EvenOdd) {
            // First subpath, a rectangle from x≈17.99 to 21 and y 3 to 12 with rounded right
            // corners. It lies inside the outline drawn next, so EvenOdd leaves it unpainted. That
            // leaves a 2-unit painted band above it (y 1..3), to its right (x 21..23) and below it
            // (y 12..14), while its left edge opens onto the solid area.
            moveTo(20.028f, 3.024f)
            curveTo(19.744f, 3.0f, 19.371f, 3.0f, 18.793f, 3.0f)
            horizontalLineToRelative(-0.804f)
            verticalLineToRelative(9.0f)
            horizontalLineToRelative(0.804f)
            curveToRelative(0.578f, 0.0f, 0.951f, 0.0f, 1.235f, -0.024f)
            curveToRelative(0.273f, -0.022f, 0.374f, -0.06f, 0.425f, -0.085f)
            curveToRelative(0.189f, -0.097f, 0.342f, -0.25f, 0.438f, -0.438f)
            curveToRelative(0.025f, -0.049f, 0.063f, -0.15f, 0.085f, -0.421f)
            curveTo(21.0f, 10.749f, 21.0f, 10.377f, 21.0f, 9.8f)
            verticalLineTo(5.2f)
            curveToRelative(0.0f, -0.577f, 0.0f, -0.949f, -0.024f, -1.232f)
            curveToRelative(-0.022f, -0.271f, -0.06f, -0.372f, -0.085f, -0.421f)
            arcToRelative(1.002f, 1.002f, 0.0f, false, false, -0.438f, -0.438f)
            curveToRelative(-0.05f, -0.025f, -0.152f, -0.063f, -0.425f, -0.085f)
            close()
            // Second subpath, the outer outline. From (18.832,1) it rounds the top-right corner to
            // x=23 and runs down to y≈14. Small arcs and a 3.367-by-7.562 line lead to the tip at
            // (12.445,23), and a radius-3.468 arc goes to (8.975,19.534). It continues to y=16,
            // left to x≈7.52, then round the left side with its curves and the 0.537-by-3.481 line
            // to (8.05,1). A 10.78-unit step right closes it.
            moveTo(18.832f, 1.0f)
            curveToRelative(0.528f, 0.0f, 0.984f, 0.0f, 1.359f, 0.03f)
            curveToRelative(0.396f, 0.033f, 0.79f, 0.104f, 1.168f, 0.297f)
            arcToRelative(3.002f, 3.002f, 0.0f, false, true, 1.313f, 1.31f)
            curveToRelative(0.194f, 0.379f, 0.265f, 0.772f, 0.297f, 1.168f)
            curveToRelative(0.031f, 0.374f, 0.031f, 0.83f, 0.031f, 1.356f)
            verticalLineTo(9.84f)
            curveToRelative(0.0f, 0.527f, 0.0f, 0.981f, -0.03f, 1.356f)
            curveToRelative(-0.033f, 0.396f, -0.104f, 0.79f, -0.298f, 1.168f)
            arcToRelative(3.002f, 3.002f, 0.0f, false, true, -1.313f, 1.31f)
            curveToRelative(-0.379f, 0.193f, -0.772f, 0.264f, -1.168f, 0.296f)
            curveToRelative(-0.375f, 0.031f, -0.83f, 0.031f, -1.36f, 0.031f)
            horizontalLineToRelative(-0.8f)
            arcToRelative(6.92f, 6.92f, 0.0f, false, false, -0.389f, 0.006f)
            lineToRelative(-0.003f, 0.006f)
            arcToRelative(6.811f, 6.811f, 0.0f, false, false, -0.16f, 0.345f)
            lineToRelative(-3.367f, 7.562f)
            arcTo(1.824f, 1.824f, 0.0f, false, true, 12.445f, 23.0f)
            arcToRelative(3.468f, 3.468f, 0.0f, false, true, -3.47f, -3.466f)
            verticalLineTo(16.6f)
            arcToRelative(8.167f, 8.167f, 0.0f, false, false, -0.012f, -0.588f)
            lineToRelative(-0.015f, -0.002f)
            curveTo(8.83f, 16.0f, 8.668f, 16.0f, 8.37f, 16.0f)
            horizontalLineToRelative(-0.852f)
            curveToRelative(-0.928f, 0.0f, -1.688f, 0.0f, -2.3f, -0.053f)
            curveToRelative(-0.632f, -0.054f, -1.211f, -0.17f, -1.737f, -0.47f)
            arcToRelative(4.002f, 4.002f, 0.0f, false, true, -1.764f, -2.05f)
            curveToRelative(-0.216f, -0.566f, -0.244f, -1.156f, -0.201f, -1.788f)
            curveToRelative(0.04f, -0.612f, 0.156f, -1.362f, 0.297f, -2.277f)
            lineToRelative(0.537f, -3.481f)
            curveToRelative(0.107f, -0.691f, 0.195f, -1.265f, 0.304f, -1.73f)
            curveToRelative(0.113f, -0.488f, 0.264f, -0.93f, 0.53f, -1.338f)
            arcToRelative(4.005f, 4.005f, 0.0f, false, true, 1.703f, -1.457f)
            curveToRelative(0.444f, -0.2f, 0.904f, -0.282f, 1.403f, -0.32f)
            curveTo(6.769f, 1.0f, 7.35f, 1.0f, 8.05f, 1.0f)
            horizontalLineToRelative(10.78f)
            close()
        }
        .build()

        return _dislikeFill!!
    }
