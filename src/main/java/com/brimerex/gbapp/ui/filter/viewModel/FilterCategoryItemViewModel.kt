/*
 * Binds one filter category row: a display name derived from the category type, and an observable
 * selected value seeded from the constructor.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.databinding.ObservableField
import com.brimerex.gbapp.utils.extensions.categoryName
import com.brimerex.gbapp.viewModel.BaseViewModel

class FilterCategoryItemViewModel(val categoryType: Int,
                                  private val mSelectedValue: String): BaseViewModel() {
    val categoryName = categoryType.categoryName

    val selectedValue = ObservableField<String>(mSelectedValue)
}
