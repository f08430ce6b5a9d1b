package com.brimerex.gbapp.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts horizontalSpaceWidth on the left and right and verticalSpaceHeight above and below every item.
 */
class EdgeDecorator(
    private val horizontalSpaceWidth: Int,
    private val verticalSpaceHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(horizontalSpaceWidth, verticalSpaceHeight, horizontalSpaceWidth, verticalSpaceHeight)
    }
}
