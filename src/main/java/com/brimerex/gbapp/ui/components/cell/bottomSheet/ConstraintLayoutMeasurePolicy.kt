/*
 * Measures and places ConstraintLayout children by delegating to a Measurer2. performMeasure
 * solves the constraint set, fills a per-pass map with each child's Placeable and returns the
 * size. The placement block then hands that same map to performLayout. Reading both states inside
 * measure makes Compose repeat the pass when either one changes. The suppression gives access to
 * library members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.bottomSheet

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
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each pass, and performLayout relies on performMeasure having filled
        // it earlier in the same pass.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Read so that a change of the state triggers a new measure pass
        val keepTracker = contentTracker.value
        val layoutSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )
        }
        // Read so that a change of the state triggers a new measure pass
        val keepRequester = remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables, placeableMap)
            }
        }
    }
}
