/*
 * Gives each RecyclerView item left and right spacing based on its position. Items in the first
 * group of mRowCount positions, items in the last such group and items in between each get their
 * own pair of margins, and top and bottom are never set above zero.
 */
package com.brimerex.gbapp.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TableEdgeDecorator(
    private val mRowCount: Int, // the number of items in a row
    private val mStartMargin: Int,
    private val mEndMargin: Int,
    private val mFirstItemMarginStart: Int = 0,
    private val mLastItemMarginEnd: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount: Int = state.getItemCount()
        val position: Int = parent.getChildAdapterPosition(view)
        // Number of groups, rounded up: 7 items with mRowCount 3 gives ceil(2.33) = 3, so the last
        // group starts at position 6.
        val rowCount: Int =
            Math.ceil((itemCount.toFloat() / mRowCount.toFloat()).toDouble())
                .toFloat().toInt()
        // Views that are being removed or not yet bound have no adapter position, so they keep the
        // zero offsets set by super.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // This first-group test runs first, so when there is only one group (for example 2 items
        // with mRowCount 3), no item gets mLastItemMarginEnd unless there is exactly one item.
        if (position >= 0 && position < mRowCount) {
            outRect.set(mFirstItemMarginStart, 0, mEndMargin, 0)
            if (itemCount == 1) {
                outRect.set(mStartMargin, 0, mLastItemMarginEnd, 0)
            }
        } else if (itemCount > 0 && position >= rowCount * mRowCount - mRowCount && position < itemCount) {
            outRect.set(mStartMargin, 0, mLastItemMarginEnd, 0)
        } else {
            outRect.set(mStartMargin, 0, mEndMargin, 0)
        }
    }
}
