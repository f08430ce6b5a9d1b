/*
 * Turns a CategoryItem into a drop-down row: its title as text, plus a font and background that
 * switch to the selected style when isSelected is true.
 */
package com.brimerex.gbapp.ui.toolbar.actions

import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.CategoryItem
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.viewModel.BaseViewModel

class DropDownViewModel(category: CategoryItem, isSelected: Boolean = false): BaseViewModel() {
    val text = category.title
    val fontType = if (isSelected) FontManager.Constants.EXTRA_BOLD else FontManager.Constants.MEDIUM
    val background = if (isSelected) R.mipmap.drop_down_item_selected else R.drawable.drop_down_item_released
}
