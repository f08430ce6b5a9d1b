/*
 * Wraps cloudPath as a Compose Shape, so Modifier.shadow casts a shadow with the same bubble
 * outline that MessageBox fills. The outline is rebuilt from the box size on each request, and
 * layoutDirection is not used.
 */
package com.brimerex.gbapp.ui.components.message

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class CloudShape(
    val elevation: Dp,
    @param:MessageBoxSettings.MessageBoxDirection val direction: Int
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline.Generic {
        return Outline.Generic(cloudPath(elevation, direction, density, size))
    }
}
