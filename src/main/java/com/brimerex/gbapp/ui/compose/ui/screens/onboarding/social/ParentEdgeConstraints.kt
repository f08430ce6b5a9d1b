/*
 * Constraint block that pins a composable to its parent's bottom, start and end edges and leaves
 * its top unlinked.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
