/*
 * Specializes the text-with-icon model for price and date lines by fixing text size and color from
 * dedicated resources and passing every other argument through unchanged.
 */
package com.brimerex.gbapp.ui.actions.vm

import android.graphics.drawable.Drawable
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen

class PriceAndDatesViewModel(
        mIcon: Drawable?,
        mTitle: CharSequence,
        mIsMiniCard: Boolean = false,
        mLinesCount: Int = -1,
        isVisible: Boolean = true
)

    : TextWithIconViewModel(
        icon = mIcon,
        mTitle = mTitle,
        textSize = getDimen(R.dimen.action_price_and_date_size).toInt(),
        textColor = getColor(R.color.action_price_and_date_color),
        mIsMiniCard = mIsMiniCard,
        mLinesCount = mLinesCount,
        isVisible = isVisible
)
