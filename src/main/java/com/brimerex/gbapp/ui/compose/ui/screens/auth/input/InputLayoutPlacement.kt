/*
 * Runs the placement step of a constraint layout by calling the measurer's performLayout with the
 * child measurables and the shared placeable map; the suppression lets the file reach library
 * declarations outside their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

private class InputLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
