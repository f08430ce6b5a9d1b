/*
 * Places the children after ConstraintLayout measures them. The placement lambda passes its scope,
 * the measurables and the measurable-to-placeable map to the measurer's performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class CitiesListConstraintLayoutPlacement(

    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>

) : Function1<Placeable.PlacementScope?, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope?) {

        // A null placementScope throws at the !! below.
        val block = {

            val scope: Placeable.PlacementScope = placementScope!!
            with(measurer) { scope.performLayout(measurables, placeableMap) }
        }

        block.invoke()
    }
}
