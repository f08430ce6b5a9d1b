/*
 * Places an element just 4 dp below the title reference, tighter than the 16 dp gap under the
 * subtitle. It has 16 dp side insets, and its width stretches between them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OtpTitleConstraints(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(title.bottom, 4.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
