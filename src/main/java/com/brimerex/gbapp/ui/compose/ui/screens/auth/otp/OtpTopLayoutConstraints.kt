/*
 * Pins the top element to the parent's top with no margins and stretches it across the full width.
 * Being an object, it takes no reference.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object OtpTopLayoutConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
