package com.brimerex.gbapp.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets the two edges of a list: horizontalSpaceWidth before the first item and
 * verticalSpaceHeight after the last one, along the list's orientation (top and bottom for a
 * vertical list).
 */
class EdgeDecorator(
    private val horizontalSpaceWidth: Int,
    private val verticalSpaceHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0) horizontalSpaceWidth else 0
        val end = if (position == state.itemCount - 1) verticalSpaceHeight else 0
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(start, 0, end, 0)
        } else {
            outRect.set(0, start, 0, end)
        }
    }
}
