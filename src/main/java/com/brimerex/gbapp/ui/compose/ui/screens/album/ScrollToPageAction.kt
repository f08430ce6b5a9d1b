/*
 * Launches a coroutine in the given scope that animates the pager to a fixed page. invoke returns
 * at once without waiting for the animation to finish.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        scrollToPage()
    }

    private fun scrollToPage() {
        scope.launch {
            pagerState.animateScrollToPage(position)
        }
    }
}
