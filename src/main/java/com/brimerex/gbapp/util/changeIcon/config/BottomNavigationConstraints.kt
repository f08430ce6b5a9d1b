/*
 * Constrains a layout child to stretch between its parent's start and end and sit at the parent's
 * bottom, clearing the bottom navigation when it is visible.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight

internal class BottomNavigationConstraints(
    private val isBottomNavigationVisibleState: State<Boolean>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        // The visibility state is read on each invoke, and hidden navigation gives a 0.dp base, so
        // the margin becomes exactly 12.dp.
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
