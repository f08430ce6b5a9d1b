/*
 * Constrains a layout child to the parent's top edge and stretches it between the parent's start
 * and end. Its height is not set here.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Pins to the parent's top, filling its width
internal object TopFillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
}
