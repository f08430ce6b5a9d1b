/*
 * Measures and places a ConstraintLayout's children by delegating to Measurer2. In measure,
 * performMeasure solves the constraint set against the incoming constraints and fills a placeables
 * map, and the layout block then positions each child from that map. Reading contentTracker and
 * remeasureRequesterState inside measure makes a change to either state rerun measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read by performLayout, and created fresh on each measure
        // pass so no placeables carry over.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // State reads make the measurement observe content and remeasure requests
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel,
            )
        }
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            val scope = this
            with(measurer) { scope.performLayout(measurables, placeables) }
        }
    }
}
