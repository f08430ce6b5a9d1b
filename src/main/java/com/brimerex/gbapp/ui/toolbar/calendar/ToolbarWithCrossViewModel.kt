/*
 * Holds a toolbar title, a close callback for the bound view to call, and a white close icon.
 */
package com.brimerex.gbapp.ui.toolbar.calendar

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.viewModel.BaseViewModel

class ToolbarWithCrossViewModel(val title: String, val onCloseClick: (() -> Unit)): BaseViewModel()  {

    val iconClose = getDrawable(R.drawable.ic_close_white)
}
