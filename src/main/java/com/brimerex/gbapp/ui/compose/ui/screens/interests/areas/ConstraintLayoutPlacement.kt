/*
 * Places the measured children of a constraint layout: when invoked with a placement scope, it
 * passes the measurables and their placeables to the measurer's performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        // performLayout is called with the placement scope as receiver, so the with block brings
        // the measurer into scope to make that call possible.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
