/*
 * Exposes the down-arrow drawable as an observable field, so a bound view updates when it changes.
 */
package com.brimerex.gbapp.ui.toolbar.actions

import androidx.databinding.ObservableField
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.viewModel.BaseViewModel

class SpinnerViewModel: BaseViewModel() {
    val arrow = ObservableField(getDrawable(R.drawable.ic_arrow_down))
}
