/*
 * Constraint lambda that puts a composable directly under the given app bar reference and
 * stretches its start and end to the parent's edges; no bottom edge is linked.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowAppBarConstraints(
    private val appBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(appBar.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
