/*
 * Constraint block that places an element in the photo's top-end corner, with an inset chosen from
 * size.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CardPhotoSpacing(
    private val photo: ConstrainedLayoutReference,
    private val size: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Sizes 1, 2 and 3 give 6, 9 and 12dp; any other value, such as 0 or 4, gives no inset
            // at all.
            val spacing = when (size) {
                1 -> 6.dp
                2 -> 9.dp
                3 -> 12.dp
                else -> 0.dp
            }
            end.linkTo(photo.end, spacing)
            top.linkTo(photo.top, spacing)
        }
    }
}
