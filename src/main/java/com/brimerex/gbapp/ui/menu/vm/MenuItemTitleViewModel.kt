/*
 * Holds a fixed heading text for a menu section row.
 */
package com.brimerex.gbapp.ui.menu.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class MenuItemTitleViewModel(val title: String) : BaseViewModel()
