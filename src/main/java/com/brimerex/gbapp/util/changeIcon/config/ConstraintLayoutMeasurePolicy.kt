/*
 * Measures and places the constraint layout's children through Measurer2. The layout's size is the
 * result of performMeasure. It reads two states so that Compose remeasures when either changes:
 * contentTracker, which is written by ConstraintLayoutContent, and remeasureRequester, which is
 * flipped by ConstraintLayoutRemeasure.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequester: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map is passed to performMeasure and performLayout, so the placeables from
        // measuring are available when the layout block places them.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        // Read so that content changes trigger a new measure pass
        contentTracker.value
        val size = with(measurer) {
            performMeasure(
                constraints, layoutDirection, constraintSet,
                measurables, placeables, optimizationLevel
            )
        }
        // Reading this flag ties the measure to remeasureRequester. Any toggle of the flag
        // therefore triggers a new measure pass, even though its value is not used.
        remeasureRequester.value
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
