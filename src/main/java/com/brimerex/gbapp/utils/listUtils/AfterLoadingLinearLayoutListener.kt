/*
 * Scroll listener that asks an IAfterloading to load more when the visible window reaches the end
 * of the adapter's items. When the adapter is empty, it asks for a load from 0. It handles linear
 * managers, which include grids since GridLayoutManager subclasses LinearLayoutManager, and
 * staggered grids. Other managers trigger nothing. It calls load on every onScrolled that meets
 * the condition.
 */
package com.brimerex.gbapp.utils.listUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AfterLoadingLinearLayoutListener(
        private val afterloadingInterface: IAfterloading
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = recyclerView.layoutManager
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        when(layoutManager) {
            is LinearLayoutManager -> {
                if (itemCount > 0) {
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val visibleCount = (lastVisibleItem - firstVisibleItem) + 1
                    // Example: with 20 items, first fully visible 12 and last visible 18, the
                    // count is 7. Then 12+7=19 >= 19, so load(20) is called.
                    if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION && visibleCount != 0 && firstVisibleItem + visibleCount >= (itemCount - 1)) {
                        afterloadingInterface.load(itemCount)
                    }
                } else {
                    afterloadingInterface.load(0)
                }
            }
            is StaggeredGridLayoutManager -> {
                if (recyclerView.adapter?.itemCount ?: 0  > 0) {
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                    val lastVisibleItem = layoutManager.findLastVisibleItemPositions(null)
                    // Uses the largest last-visible position across spans and the first span's
                    // first fully visible position. Missing values count as 0.
                    val visibleCount = (lastVisibleItem.maxOrNull() ?: 0) - (firstVisibleItem.getOrNull(0) ?: 0)  + 1
                    if (visibleCount != 0 && (firstVisibleItem.getOrNull(0) ?: 0) + visibleCount >= (itemCount - 1)) {
                        afterloadingInterface.load(itemCount)
                    }
                } else {
                    afterloadingInterface.load(0)
                }
            }
        }
    }
}
