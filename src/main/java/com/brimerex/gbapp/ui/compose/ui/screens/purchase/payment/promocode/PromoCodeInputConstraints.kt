/*
 * Places a composable 12 dp below the given app bar reference, between the parent edges with 16 dp
 * margins on each side.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PromoCodeInputConstraints(private val appBar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            top.linkTo(appBar.bottom, 12.dp)
            // fillToConstraints makes the width span the space between the start and end links,
            // not the content width.
            width = Dimension.fillToConstraints
        }
    }
}
