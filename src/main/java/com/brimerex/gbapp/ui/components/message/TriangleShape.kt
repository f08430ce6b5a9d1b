/*
 * Outlines a triangle that points right. It runs from the top-left corner to the middle of the
 * right edge, then to the bottom-left corner. Layout direction and density do not change it.
 */
package com.brimerex.gbapp.ui.components.message

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline.Generic {
        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(size.width, size.height / 2)
        path.lineTo(0f, size.height)
        return Outline.Generic(path)
    }

}
