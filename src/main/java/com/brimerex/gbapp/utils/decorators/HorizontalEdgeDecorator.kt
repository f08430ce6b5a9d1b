package com.brimerex.gbapp.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-row TableEdgeDecorator: the first item starts at firstItemOffset, the last one ends at
 * lastItemOffset, and the others get startOffset and endOffset. Only horizontal offsets are set.
 */
class HorizontalEdgeDecorator(
    private val startOffset: Int,
    private val endOffset: Int,
    private val firstItemOffset: Int = 0,
    private val lastItemOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0) firstItemOffset else startOffset
        val end = if (position == state.itemCount - 1) lastItemOffset else endOffset
        outRect.set(start, 0, end, 0)
    }
}
