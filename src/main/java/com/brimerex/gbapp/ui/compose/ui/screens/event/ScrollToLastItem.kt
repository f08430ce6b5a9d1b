/*
 * Scrolls a lazy list to the seventh-from-last item, doing nothing when fewer than seven exist.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastItem(scroll: LazyListState) {
    val offset = 7
    val lastIndex = scroll.layoutInfo.totalItemsCount - offset
    if (lastIndex >= 0) scroll.scrollToItem(lastIndex)
}
