/*
 * Positions the photo grid inside the ConstraintLayout. It spans the parent horizontally and sits
 * below the partial-access text when that text is shown. Its bottom stops at the banner's top
 * while the banner is visible, or at the parent bottom otherwise.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal data class PhotoGridConstraint(
    private val permissionResult: Int,
    private val message: ConstrainedLayoutReference,
    private val info: ConstrainedLayoutReference,
    private val isInfoVisible: MutableState<Boolean>,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // With partial access, the grid starts 8dp below the permission text; otherwise it starts
        // at the parent top with no margin.
        scope.top.linkTo(
            if (permissionResult == PhotoScreen.PARTIAL_ACCESS_API_34) message.bottom else scope.parent.top,
            if (permissionResult == PhotoScreen.PARTIAL_ACCESS_API_34) 8.dp else 0.dp
        )
        // isInfoVisible is read on every invoke, so the bottom link follows the banner's current
        // visibility rather than its value at construction.
        scope.bottom.linkTo(if (isInfoVisible.value) info.top else scope.parent.bottom)
        // fillToConstraints sizes the grid to exactly the space between its four links.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
