/*
 * Places the children of a constraint layout by passing the placement scope, the children and
 * their placeables to Measurer2.performLayout. As a placement block it depends on the measurables
 * and placeableMap from the measure pass before it, and the map's values may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class ConfigurableCellTopTextAndPriceLayout(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope = scope,
            measurables = measurables,
            placeableMap = placeableMap,
        )
    }
}
