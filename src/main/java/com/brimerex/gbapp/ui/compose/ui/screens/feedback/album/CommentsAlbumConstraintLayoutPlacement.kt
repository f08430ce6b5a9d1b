/*
 * Places the laid-out children by handing the placement scope to the measurer's performLayout
 * together with the measurables and their placeables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class CommentsAlbumConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The placement scope becomes the receiver, so the measurer places into this pass.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
