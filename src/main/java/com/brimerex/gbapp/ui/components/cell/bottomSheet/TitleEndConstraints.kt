package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Singleton rule that pins a ConstraintLayout child to the parent's top and end, with a 4 dp inset
 * from the end.
 */
object TitleEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 4.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
