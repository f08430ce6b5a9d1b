/*
 * Supplies a constrain block that pins all four edges of an element to the titleRight reference,
 * so the element lies over it.
 */
package com.brimerex.gbapp.ui.components.badges

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleRightConstraint(
    private val titleRight: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(mScope: ConstrainScope) {
        mScope.apply {
            start.linkTo(titleRight.start)
            end.linkTo(titleRight.end)
            top.linkTo(titleRight.top)
            bottom.linkTo(titleRight.bottom)

            // The width spans titleRight from start to end instead of wrapping the content; the
            // height is not set here.
            width = Dimension.fillToConstraints
        }
    }
}
