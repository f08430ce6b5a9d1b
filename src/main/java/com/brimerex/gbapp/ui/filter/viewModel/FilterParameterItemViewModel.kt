/*
 * Represents one selectable filter parameter row at a given position, exposing its name and
 * selection as observables for binding.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.databinding.ObservableField
import com.brimerex.gbapp.ui.filter.NameWithTag
import com.brimerex.gbapp.viewModel.BaseViewModel

open class FilterParameterItemViewModel(val position: Int,
                                          var parameterData: NameWithTag,
                                          misSelectedDefaultValue: Boolean): BaseViewModel() {
    val isSelected = ObservableField<Boolean>(misSelectedDefaultValue)

    val parameterName = ObservableField<String>(parameterData.parameterName)

    /**
     * Returns the selection as it was before the flip, then stores its inverse, treating null as
     * false. Null or false becomes true, and true becomes false.
     */
    fun invertSelection(): Boolean? {
        return isSelected.get().apply {
            this@FilterParameterItemViewModel.isSelected.set(!(this ?: false))
        }
    }
}
