/*
 * Smoothly scrolls a list to item 0, suspending until the animation ends.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(
    scroll: LazyListState,
) {
    scroll.animateScrollToItem(index = 0)
}
