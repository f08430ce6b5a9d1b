/*
 * Places an element in the vertical band between a title and a separator. Its top follows the
 * title's bottom and its bottom follows the separator's top.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SeparatorConstraints(
    private val title: ConstrainedLayoutReference,
    private val separator: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(separator.top)
            width = Dimension.fillToConstraints
            // With both dimensions set to fillToConstraints, the element fills exactly that band
            // and the full parent width, rather than wrapping its content.
            height = Dimension.fillToConstraints
        }
    }
}
