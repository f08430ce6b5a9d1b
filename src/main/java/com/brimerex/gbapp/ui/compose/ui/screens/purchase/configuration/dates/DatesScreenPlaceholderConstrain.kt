/*
 * Constrain block that spans an element between the parent's top and bottom, and between its start
 * and end with 16 dp inset on each side.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DatesScreenPlaceholderConstrain : (ConstrainScope) -> Unit
{

    override fun invoke(
        constrainScope: ConstrainScope
    ) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start, 16.dp)
        constrainScope.end.linkTo(constrainScope.parent.end, 16.dp)
    }
}
