/*
 * Supplies the placement step of a custom ConstraintLayout measure policy. The measurer positions
 * each measurable using placeables already created during measurement.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

// Placement block of the ConstraintLayout in AlbumScreen
class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of the measurer, so it can be called on the scope
        // only inside with(measurer).
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
