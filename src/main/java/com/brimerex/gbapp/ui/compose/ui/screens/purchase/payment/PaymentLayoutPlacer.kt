/*
 * Wraps the placement step of a ConstraintLayout layout as a function object that passes the
 * placement scope to the measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PaymentLayoutPlacer(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // placeableMap gives the measured Placeable for each entry in measurables.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
