/*
 * Places a composable directly under the given app bar reference, spanning the parent's width with
 * its width filling the space between start and end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAppBarConstraint(
    private val appBar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(appBar.bottom)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
