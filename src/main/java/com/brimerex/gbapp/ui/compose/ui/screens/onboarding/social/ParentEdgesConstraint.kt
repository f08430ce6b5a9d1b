/*
 * Pins an element's top to the parent's top and links its start and end to both parent sides.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.constraintlayout.compose.ConstrainScope

internal val ParentEdgesConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
