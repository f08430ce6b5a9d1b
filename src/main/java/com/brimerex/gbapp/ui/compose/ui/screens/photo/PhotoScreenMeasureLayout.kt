/*
 * Wraps a placement step as a function object. When invoked with a PlacementScope, it hands the
 * captured measurer, measurables and placeable map to performLayout, which places the children.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

data class PhotoScreenMeasureLayout(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: Map<Measurable, Placeable>
): Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Passing the captured parameters to performLayout
        this.measurer.performLayout(scope, measurables, placeableMap)
    }
}
