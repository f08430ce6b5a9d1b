/*
 * Placement step for the screen's layout: on each placement it asks the Measurer2 to position the
 * measurables, using the placeables already measured and keyed in placeableMap.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MapScreenMeasurePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
