/*
 * Holds the display settings that a layout binds for a text item with an icon. The mini-card flag
 * chooses between mini and regular card resources for margins and bottom padding, and line limits
 * take effect only on mini cards. Subclasses may override the open expand and collapse values.
 */
package com.brimerex.gbapp.ui.actions.vm

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.databinding.ObservableInt
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.viewModel.BaseViewModel

open class TextWithIconViewModel(
        val icon: Drawable?,
        mTitle: CharSequence,
        val textSize: Int,
        val textColor: Int,
        mIsMiniCard: Boolean = false,
        val startMargin: Int = if (mIsMiniCard) getDimen(R.dimen.mini_card_guide_line_start).toInt() else getDimen(R.dimen.card_guide_line_start).toInt(),
        val endMargin: Int = if (!mIsMiniCard) getDimen(R.dimen.card_guide_line_start).toInt() else getDimen(R.dimen.mini_card_guide_line_start).toInt(),
        mLinesCount: Int = -1,
        val isVisible: Boolean = true
) : BaseViewModel() {

    open val collapsedLength: Int? = null

    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * Trailing whitespace is dropped, so "Price \n" becomes "Price".
     */
    val description: CharSequence = mTitle.trimEnd()

    val paddingBottom =
            if (mIsMiniCard)
                getDimen(R.dimen.mini_card_image_with_text_margin_bottom).toInt()
            else
                getDimen(R.dimen.card_image_with_text_margin_bottom).toInt()

    /**
     * -1 or a regular card means no limit (max Int.MAX_VALUE, min 0); a mini card with 3 lines
     * gets a min and max of 3, which fixes its height.
     */
    val maxLinesCount: ObservableInt = ObservableInt(if (mLinesCount == -1 || !mIsMiniCard) {
        Int.MAX_VALUE
    } else {
        mLinesCount
    })

    val minLinesCount: ObservableInt = ObservableInt(if (mLinesCount == -1 || !mIsMiniCard) {
        0
    } else {
        mLinesCount
    })

    open val expandText = getString(R.string.expand)

    open val collapseText = getString(R.string.collapse)

    open val clickableTextColor = getColor(R.color.black)

}
