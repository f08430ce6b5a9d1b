/*
 * Measures by delegating to Measurer2. It reads contentTracker so that each content composition
 * invalidates this measure, fills a map of placeables through performMeasure, and reads the
 * remeasure flag. It then sizes the layout to the result and places children from the same map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class DatesScreenConstraintLayoutMeasurePolicy(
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
        // Filled by performMeasure and then read by performLayout, so the one map links both
        // phases of a single pass.
        val map = LinkedHashMap<Measurable, Placeable>()

        contentTracker.value // Read content

        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // Reading the flag subscribes this measure to it, so DatesScreenConstraintLayoutRemeasure
        // toggling it forces another measure.
        remeasureRequesterState.value // Read RemeasureRequester
        return layout(measureResult.width, measureResult.height) {
            measurer.performLayout(this, measurables, map)
        }
    }
}
