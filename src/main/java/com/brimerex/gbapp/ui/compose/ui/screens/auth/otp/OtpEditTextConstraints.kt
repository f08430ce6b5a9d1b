/*
 * Places an element between the bottom of the edit text reference and the parent bottom. Bias 1
 * pushes it against the parent bottom, and it is centered between the parent's side edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OtpEditTextConstraints(
    private val edittext: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            linkTo(
                top = edittext.bottom,
                bottom = parent.bottom,
                bias = 1f,
            )
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
