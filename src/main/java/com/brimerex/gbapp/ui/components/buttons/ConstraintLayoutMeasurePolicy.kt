/*
 * Measures the children of a ConstraintLayout by passing them and the incoming constraints to a
 * Measurer2, then places them at the size it returns. Reading contentTracker and
 * remeasureRequesterState during measure subscribes this policy to both states, so a write to
 * either one runs measurement again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.buttons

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
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // This map is passed to both performMeasure and performLayout, so placement gets the same
        // map that the measure step received. A new map is created on every measure pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value // read so that content changes trigger a remeasure
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel,
        )
        remeasureRequesterState.value // read so that toggling the state triggers a remeasure
        return layout(
            size.width,
            size.height,
        ) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
