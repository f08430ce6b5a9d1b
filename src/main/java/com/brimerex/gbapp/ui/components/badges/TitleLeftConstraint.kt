/*
 * Supplies a constrain block that starts an element right at titleLeft's end, with no margin, and
 * centres it vertically in the parent.
 */
package com.brimerex.gbapp.ui.components.badges

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleLeftConstraint(
    private val titleLeft: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(mScope: ConstrainScope) {
        val mParent = mScope.parent
        mScope.apply {
            start.linkTo(titleLeft.end)
            top.linkTo(mParent.top)
            bottom.linkTo(mParent.bottom)
        }
    }
}
