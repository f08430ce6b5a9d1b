/*
 * Holds a rating number and a views string for display, with the views icon drawable loaded from
 * resources at construction.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.viewModel.BaseViewModel

class MarkViewModel(val rating: Int, val views: String) : BaseViewModel() {
    val iconView = getDrawable(R.drawable.ic_views)
}
