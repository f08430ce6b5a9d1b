/*
 * Supplies ConstraintLayout rules that center a child across the parent and anchor its bottom to
 * the parent, offset by the navigation bar's height when it shows.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight

internal class BottomNavigationLayoutConstraints(
    private val isBottomNavigationVisibleState: State<Boolean>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        // For example, visible navigation yields bottomNavigationHeight plus 12.dp, and hidden
        // navigation yields 12.dp.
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
