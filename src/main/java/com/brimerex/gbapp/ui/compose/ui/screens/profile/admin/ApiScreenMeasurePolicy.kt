/*
 * Measure policy for a ConstraintLayout that hands measuring and placing to a Measurer2 with the
 * given inline constraint set and optimization level. Measuring fills a map from each child to its
 * placeable. Placing then reads that same map, so placement relies on the measure step having run
 * first. Reading the two tracker states inside measure makes Compose re-run measurement when
 * either of them changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ApiScreenMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // This map is filled by performMeasure and read back by performLayout in the placement
        // block below.
        val measureResult = LinkedHashMap<Measurable, Placeable>()
        // The value is discarded. The read only subscribes this measure pass to changes in
        // contentTracker.
        contentTracker.value
        // The returned size becomes the layout's width and height below.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            measureResult,
            optimizationLevel
        )
        // The read is for subscription only, so setting remeasureRequesterState forces another
        // measure pass.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { this@layout.performLayout(measurables, measureResult) }
        }
    }
}
