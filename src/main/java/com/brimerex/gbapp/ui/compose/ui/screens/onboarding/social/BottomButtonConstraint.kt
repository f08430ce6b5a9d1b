/*
 * Constrains an element to sit directly above the later button and centres it horizontally,
 * because its start and end are both linked to the parent's edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomButtonConstraint(
    private val laterButtonRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(laterButtonRef.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
