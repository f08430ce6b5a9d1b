/*
 * Pins a composable to its ConstraintLayout parent's bottom, 12 dp up, with 16 dp start and end
 * margins.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PromoCodeButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom, 12.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
        }
    }
}
