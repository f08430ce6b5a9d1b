/*
 * Centers an element across its parent and pins its bottom to the toast's top while the toast
 * shows, or to the parent's bottom otherwise.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight

internal class ToastConstraints(
    private val toast: ConstrainedLayoutReference,
    private val isToastVisibleState: MutableState<Boolean>,
    private val isBottomNavigationVisibleState: State<Boolean>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        // The margin applies to whichever anchor is chosen: with both the toast and the navigation
        // visible, the gap above toast.top is bottomNavigationHeight + 12.dp.
        constraints.bottom.linkTo(
            anchor = if (isToastVisibleState.value) toast.top else constraints.parent.bottom,
            margin = (if (isBottomNavigationVisibleState.value) {
                bottomNavigationHeight
            } else {
                0.dp
            }) + 12.dp,
        )
    }
}
