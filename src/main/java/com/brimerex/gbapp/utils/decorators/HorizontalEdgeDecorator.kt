package com.brimerex.gbapp.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal offsets of a one-row list: the first item starts at mFirstItemMarginStart, the last ends at
 * mLastItemMarginEnd, the others get mStartMargin and mEndMargin.
 */
class HorizontalEdgeDecorator(
    private val mStartMargin: Int,
    private val mEndMargin: Int,
    private val mFirstItemMarginStart: Int = 0,
    private val mLastItemMarginEnd: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0) mFirstItemMarginStart else mStartMargin
        val end = if (position == state.itemCount - 1) mLastItemMarginEnd else mEndMargin
        outRect.set(start, 0, end, 0)
    }
}
