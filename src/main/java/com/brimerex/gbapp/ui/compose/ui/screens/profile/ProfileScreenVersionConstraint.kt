/*
 * Places an element 24dp below the version reference, with 16dp margins to the parent's start and
 * end. Width fills the space between those links, so in a 360dp-wide parent the element is 328dp
 * wide.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places an element below the `version` reference, inset from the parent's start and end.
 */
internal class ProfileScreenVersionConstraint(
    val version: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(version.bottom, 24.dp)
        constrainScope.start.linkTo(constrainScope.parent.start, 16.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, 16.dp)
        // Without fillToConstraints the element would be sized to its content and centred between
        // the two links.
        constrainScope.width = Dimension.fillToConstraints
    }
}
