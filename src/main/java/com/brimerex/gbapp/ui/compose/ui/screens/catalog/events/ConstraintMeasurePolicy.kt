/*
 * Measures and places children by handing both steps to a Measurer2. The measure step calls
 * performMeasure, which fills a shared placeables map, and the placement block passes that same
 * map to performLayout, so placement relies on measurement running first. Two state reads make the
 * policy remeasure when the content recomposes and when a remeasure is requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Filled by performMeasure and read back in the placement block below.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read to remeasure when the content changes.
        contentTracker.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel,
            )
        // Read to remeasure when a remeasure is requested.
        remeasureRequesterState.value
        // The layout takes whatever size the measurer computed for these constraints.
        return layout(layoutSize.width, layoutSize.height) {
            val scope = this
            with(measurer) { scope.performLayout(measurables, placeables) }
        }
    }
}
