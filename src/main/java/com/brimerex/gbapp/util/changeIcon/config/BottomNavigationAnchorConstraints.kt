/*
 * Positions a ConstraintLayout child so it spans its parent horizontally and is pinned to the
 * parent's bottom, raised above the bottom navigation when that is shown.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight

internal class BottomNavigationAnchorConstraints(
    private val isBottomNavigationVisibleState: State<Boolean>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        // The margin is bottomNavigationHeight + 12.dp while the navigation is visible, and only
        // 12.dp above the parent's bottom otherwise.
        constraints.bottom.linkTo(
            anchor = constraints.parent.bottom,
            margin = (if (isBottomNavigationVisibleState.value) {
                bottomNavigationHeight
            } else {
                0.dp
            }) + 12.dp,
        )
    }
}
