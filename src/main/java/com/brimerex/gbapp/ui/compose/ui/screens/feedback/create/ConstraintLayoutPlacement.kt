/*
 * Placement lambda for a custom ConstraintLayout measure policy: it puts the measured children in
 * place by handing the measurables and their placeable map to the measurer's internal layout step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        /** see [ConstraintLayout] implementation */
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
