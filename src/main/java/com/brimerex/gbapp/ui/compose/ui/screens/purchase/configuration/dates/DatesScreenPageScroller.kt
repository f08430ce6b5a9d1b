/*
 * Scrolls the pager to a page with animation; because animateScrollToPage suspends, it runs in a
 * launched coroutine and the call returns before the scroll ends.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DatesScreenPageScroller(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        scope.launch {
                pagerState.animateScrollToPage(page)
            }
    }
}
