/*
 * A constraint block that centers an element vertically in the parent and places its end 4 dp
 * before the start of the given title reference.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleEndLink(
    private val title: ConstrainedLayoutReference,
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(title.start, 4.dp)
    }
}
