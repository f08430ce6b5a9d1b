/*
 * Adapts a Measurer2 into a placement block: invoking it places the measurables with
 * performLayout, which needs the measurer as receiver, using the placeable map it shares with its
 * creator.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PersonPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope : Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
