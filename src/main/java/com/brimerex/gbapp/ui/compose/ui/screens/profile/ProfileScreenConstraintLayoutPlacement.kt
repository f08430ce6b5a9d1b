/*
 * Places the children of the profile screen's ConstraintLayout by giving the measurables, and the
 * map from each one to its placeable, to the measurer inside the placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block of the profile screen's `ConstraintLayout`: lays out the measured children.
 */
internal class ProfileScreenConstraintLayoutPlacement(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on the placement scope declared in the measurer, so it has
        // to be called within the measurer's context.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
