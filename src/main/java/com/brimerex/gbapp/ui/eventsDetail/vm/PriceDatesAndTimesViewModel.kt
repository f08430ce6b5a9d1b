/*
 * Specializes TextWithIconViewModel for price and date rows, with text size, colour and side
 * margins taken from resources.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import android.graphics.drawable.Drawable
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.actions.vm.TextWithIconViewModel
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen

/**
 * mIsMiniCard defaults to false, and both margin arguments read the same dimension, so the margins
 * are symmetric.
 */
open class PriceDatesAndTimesViewModel(mTitle: CharSequence, mIcon: Drawable?, mIsMiniCard: Boolean = false) : TextWithIconViewModel(
    mIcon,
    mTitle,
    getDimen(R.dimen.action_detail_price_and_date_size).toInt(),
    getColor(R.color.action_detail_price_and_date_color),
    mIsMiniCard,
    getDimen(R.dimen.action_detail_side_margins).toInt(),
    getDimen(R.dimen.action_detail_side_margins).toInt()
)
