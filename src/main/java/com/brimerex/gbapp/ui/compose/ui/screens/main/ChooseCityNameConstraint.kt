/*
 * Constrains a view to the parent's top and bottom, which centers it vertically, and puts its
 * start 4dp after the given reference's end. Its end is left free.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChooseCityNameConstraint(private val cityName: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(
                anchor = parent.top,
            )
            start.linkTo(
                anchor = cityName.end,
                margin = 4.dp
            )
            bottom.linkTo(
                anchor = parent.bottom,
            )
        }
    }
}
