package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Singleton rule that pins a ConstraintLayout child to the parent's top and start, with a 4 dp
 * inset from the start.
 */
object TitleStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 4.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
