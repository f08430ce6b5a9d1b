/*
 * Supplies the constrain block for a title placed after the end of the given background reference
 * and centred vertically in the parent. The gap is the start padding of paddingBetweenText, always
 * resolved as left-to-right, so right-to-left layouts get the same gap.
 */
package com.brimerex.gbapp.ui.components.badges

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleLeftBackgroundConstraint(
    private val titleLeftBackground: ConstrainedLayoutReference,
    private val paddingBetweenText: PaddingValues
) : (ConstrainScope) -> Unit {
    override fun invoke(mScope: ConstrainScope) {
        val mParent = mScope.parent
        mScope.apply {
            start.linkTo(
                anchor = titleLeftBackground.end,
                margin = paddingBetweenText.calculateStartPadding(layoutDirection = LayoutDirection.Ltr),
            )
            top.linkTo(mParent.top)
            bottom.linkTo(mParent.bottom)
        }
    }
}
