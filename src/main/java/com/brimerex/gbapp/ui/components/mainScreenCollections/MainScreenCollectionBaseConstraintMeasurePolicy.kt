/*
 * Measures and places the layout's children through Measurer2, using the inline-DSL constraint
 * set. contentTracker and remeasureRequesterState are read without using their values. Because the
 * reads happen during measure, the snapshot system records them as dependencies, and a change
 * written by the content composable or the remeasure callback runs this measure again.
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

internal class MainScreenCollectionBaseConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value
        val boxWidth: Int
        val boxHeight: Int
        // A new map is made on each call. performMeasure fills it, and the placement block reads
        // it back, so placement uses the same placeables that were measured.
        val placeables = mutableMapOf<Measurable, Placeable>()

        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        boxWidth = layoutSize.width
        boxHeight = layoutSize.height

        // This read is outside the layout block, so a toggle triggers a remeasure and not only a
        // re-placement.
        remeasureRequesterState.value
        return layout(boxWidth, boxHeight) {
            val scope = this
            with(measurer) { scope.performLayout(measurables, placeables) }
        }
    }
}
