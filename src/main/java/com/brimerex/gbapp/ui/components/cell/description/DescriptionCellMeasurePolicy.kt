/*
 * Measure policy that hands the measuring and placing of a constraint layout's children to a
 * Measurer2 using a fixed ConstraintSetForInlineDsl. Each pass reads two state holders, so Compose
 * measures again whenever either one changes. The measurer fills a placeable map while it works
 * out the layout size, and the placement step then reads that same map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.description

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class DescriptionCellMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on every pass. performMeasure fills it, and performLayout reads it
        // back inside the layout block.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read so that content changes trigger a new measure pass
        @Suppress("UNUSED_EXPRESSION")
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read so that remeasure requests trigger a new measure pass
        @Suppress("UNUSED_EXPRESSION")
        remeasureRequesterState.value
        // The reported size is the one the measurer computed for the given constraints, not the
        // incoming maximum.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                // Placement must use the placeables recorded during this measure pass, which is
                // why the map is captured here.
                performLayout(measurables, placeableMap)
            }
        }
    }
}
