/*
 * Animates the given lazy list so the item at index 2 scrolls into view, and must be called from a
 * coroutine.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.foundation.lazy.LazyListState

class PaymentScrollToSecondItem(
    private val scroll: LazyListState
) {
    suspend fun scrollToSecondItem() {
        val position = 2
        scroll.animateScrollToItem(position)
    }
}
