package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A stateless singleton that pins only the top edge to the parent's top.
 */
internal object TopToParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
