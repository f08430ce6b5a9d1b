/*
 * Constraint lambda linking all four edges to the parent, which centers the constrained composable
 * within it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.constraintlayout.compose.ConstrainScope

private val SendFeedbackScreenConstrain: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
