/*
 * Measures the app bar's children with a ConstraintLayout Measurer2 against a fixed inline
 * constraint set, then returns a layout whose placement is handed to AppBarPlacement. The measure
 * pass reads contentTracker and remeasureRequesterState, so Compose runs measurement again when
 * either state changes. performMeasure fills placeableMap, and the placement block reads that same
 * map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class AppBarMeasurePolicy(
    private val measurer: Measurer2,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val contentTracker: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map each pass: performMeasure writes the measured placeables into it, and
        // AppBarPlacement reads it when placing.
        val placeableMap = mutableMapOf<Any, Placeable?>()
        contentTracker.value // Observe this

        val layoutSize: IntSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            placeableMap = placeableMap,
            optimizationLevel = optimizationLevel,
        )
        // Read only so that this state is observed; the value itself is discarded.
        remeasureRequesterState.value // Reading will occur here.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = AppBarPlacement(measurer, measurables, placeableMap),
        )
    }
}
