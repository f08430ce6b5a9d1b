/*
 * Measures and places children through a Measurer2 using an inline-DSL constraint set. measure
 * runs performMeasure, which fills placeableMap, then hands that same map to an
 * EditProfilePlacement block that performLayout reads. Placement therefore depends on that measure
 * pass having run first. Two state reads tie the pass to snapshot changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class EditProfileMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Insertion-ordered map that performMeasure fills and that is then passed on to placement.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the value subscribes this measure pass, so a change to the tracked content state
        // triggers remeasurement.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Note: access a read-observable remeasure property so that changes to it
        // trigger a new measure pass
        remeasureRequesterState.value
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = EditProfilePlacement(measurer, measurables, placeableMap)
        )
    }
}

private class EditProfilePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension declared within Measurer2's scope, which is why it needs
        // the with block.
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
