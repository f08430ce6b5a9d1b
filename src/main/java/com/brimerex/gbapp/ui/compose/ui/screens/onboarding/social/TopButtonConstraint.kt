/*
 * Places an element vertically between the app bar, or the parent's top when there is no bar, and
 * the enter button. It also stretches the element horizontally with uneven side margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopButtonConstraint(
    private val isNeedUpButton: Boolean,
    private val appBarRef: ConstrainedLayoutReference,
    private val enterButtonRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // With bias 0.364, the free vertical space splits 36.4% above and 63.6% below; with 100 dp
        // of slack, the element sits 36.4 dp below its top anchor.
        constrainScope.linkTo(
            if (isNeedUpButton) {
                appBarRef.bottom
            } else {
                constrainScope.parent.top
            },
            enterButtonRef.top,
            bias = 0.364f,
        )
        constrainScope.start.linkTo(constrainScope.parent.start, 18.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, 17.dp)
        // fillToConstraints stretches the width between the anchors, so the width is the parent
        // width minus 35 dp (18 + 17).
        constrainScope.width = Dimension.fillToConstraints
    }
}
