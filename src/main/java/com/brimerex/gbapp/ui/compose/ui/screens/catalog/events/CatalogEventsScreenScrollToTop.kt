/*
 * Suspending helper that animates a lazy list back to its first item.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToTop() {
    this.animateScrollToItem(index = 0)
}
