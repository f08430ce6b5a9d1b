/*
 * A stateless constrainAs block that anchors an element's top to its parent's top.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.constraintlayout.compose.ConstrainScope

internal object TopToParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
