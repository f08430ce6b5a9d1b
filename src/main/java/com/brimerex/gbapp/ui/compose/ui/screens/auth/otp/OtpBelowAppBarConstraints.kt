/*
 * Places an element 12 dp below the app bar reference and 16 dp in from each parent edge, with
 * fillToConstraints making its width the span between those side margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OtpBelowAppBarConstraints(
    private val appBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(appBar.bottom, 12.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
