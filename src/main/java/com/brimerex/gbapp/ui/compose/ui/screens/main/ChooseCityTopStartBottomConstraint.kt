/*
 * Pins a view to the parent's top, start and bottom, leaving its end free. As an object, the same
 * block instance is reused on every composition.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope

internal object ChooseCityTopStartBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(
                anchor = parent.top
            )
            start.linkTo(
                anchor = parent.start
            )
            bottom.linkTo(
                anchor = parent.bottom
            )
        }
    }
}
