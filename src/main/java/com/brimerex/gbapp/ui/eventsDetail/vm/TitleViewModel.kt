/*
 * Holds a title together with its top margin in pixels.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.viewModel.BaseViewModel

class TitleViewModel(val title: CharSequence, mIsMarginTopAvailable: Boolean) : BaseViewModel() {

    /**
     * The margin is zero when not allowed, otherwise the dimension truncated to an Int.
     */
    val marginTop = if (mIsMarginTopAvailable) getDimen(R.dimen.event_detail_title_margin_top).toInt() else 0
}
