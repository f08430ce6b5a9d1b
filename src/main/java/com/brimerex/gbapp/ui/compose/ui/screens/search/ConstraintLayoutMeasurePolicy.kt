/*
 * Measures the header through Measurer2 against the inline constraint set and returns a layout
 * whose placement is handled by ConstraintLayoutMeasureBlock. It reads contentTracker and
 * remeasureRequesterState so that writes to either state can trigger a new measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.search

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
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map per pass; performMeasure fills it and the placement block reads it, so
        // placement always uses placeables from the same measurement.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Reading these states subscribes the measurement to their changes
        contentTracker.value
        // The result size comes entirely from the measurer, given the incoming constraints, layout
        // direction and optimization level.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        // Read after measuring so that ConstraintLayoutRemeasure flipping this flag schedules
        // another measurement.
        remeasureRequesterState.value
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = ConstraintLayoutMeasureBlock(
                measurer = measurer,
                measurables = measurables,
                placeableMap = placeableMap,
            )::invoke
        )
    }
}
