/*
 * Constrains the content to fill the space under the tab reference: its top meets the tab's
 * bottom, and its start, end and bottom meet the parent's edges.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DatesScreenTabConstraints(
    private val tab: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ) {
        with(scope) {
                top.linkTo(tab.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // Both dimensions use fillToConstraints, so the content stretches between those
                // links instead of keeping its own size.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
    }
}
