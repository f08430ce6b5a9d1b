/*
 * Constraint block that pins the title to the parent's top edge and stretches it between start and
 * end; with no bottom link, its height follows its content.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PersonTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
