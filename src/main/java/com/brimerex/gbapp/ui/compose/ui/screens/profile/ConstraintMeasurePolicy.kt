/*
 * Measure policy that hands measuring and placing to a Measurer2 with an inline-DSL constraint
 * set, using library-internal members, which is why visibility checks are suppressed. Measuring
 * fills placeableMap, and the layout block passes that same map to PlacementLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Read only for its side effect: reading snapshot state during measure makes Compose
        // measure again when contentTracker changes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet as ConstraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // The same kind of read, so flipping this flag, as RemeasureAction does, forces a new
        // measure pass.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            PlacementLayout(measurer, measurables, placeableMap).invoke(scope = this)
        }
    }
}
