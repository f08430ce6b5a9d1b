/*
 * A menu row with an observable label and the action to run when the row is tapped.
 */
package com.brimerex.gbapp.ui.menu.vm

import androidx.databinding.ObservableField
import com.brimerex.gbapp.viewModel.BaseViewModel

open class MenuItemViewModel(private val mTitle: String, val onClick: () -> Unit) : BaseViewModel() {
    val title: ObservableField<String> = ObservableField(mTitle)
}
