/*
 * Wraps an animated scroll to the first item as a plain () -> Unit listener; each call launches a
 * new coroutine in the given scope.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopAction(
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState
) : () -> Unit {

    override fun invoke() {
        scrollToTop()
    }

    fun scrollToTop() {
        coroutineScope.launch { scroll.animateScrollToItem(0) }
    }
}
