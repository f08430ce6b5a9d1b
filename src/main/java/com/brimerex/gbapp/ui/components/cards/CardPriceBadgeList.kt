/*
 * Fills a lazy row with at most two badges, a price badge followed by a discount badge, and adds
 * each only when its text is non-empty.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.lazy.LazyListScope

private class CardPriceBadgeList(
    private val newPrice: String,
    private val oldPrice: String,
    private val discount: String
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // One non-empty price is enough, so newPrice "" with oldPrice "10" still adds the badge;
        // when all three strings are empty the row stays empty.
        if (newPrice.isNotEmpty() || oldPrice.isNotEmpty()) {
            lazyRow.item(
                content = CardPriceBadgeItem(newPrice = newPrice, oldPrice = oldPrice)
            )
        }

        if (discount.isNotEmpty()) {
            lazyRow.item(
                content = CardDiscountBadgeItem(discount = discount)
            )
        }
    }
}
