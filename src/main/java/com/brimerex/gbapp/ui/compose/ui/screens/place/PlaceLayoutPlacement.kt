/*
 * Turns the place layout's placement step into a reusable lambda. When invoked in a placement
 * scope, it hands the measurables and their measured placeables to Measurer2.performLayout.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlaceLayoutPlacement(

    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>

) : Placeable.PlacementScope.() -> Unit {

    /**
     * with(measurer) makes performLayout callable on the measurer, using the maps prepared during
     * measurement.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {

        with(receiver = measurer) {

            performLayout(

                placementScope = placementScope,
                measurables = measurables,
                placeableMap = placeableMap,
            )
        }
    }
}
