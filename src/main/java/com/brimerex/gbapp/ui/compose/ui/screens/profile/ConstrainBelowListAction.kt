/*
 * Places a composable 24dp below a given list reference and stretches it across the parent with
 * 16dp insets on each side, for use as a ConstraintLayout constrain block.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowListAction(
    private val list: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = list.bottom, margin = 24.dp)
        scope.start.linkTo(anchor = scope.parent.start, margin = 16.dp)
        scope.end.linkTo(anchor = scope.parent.end, margin = 16.dp)
        // With fillToConstraints the width is the parent width minus both margins, so a 360dp
        // parent gives 328dp.
        scope.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
