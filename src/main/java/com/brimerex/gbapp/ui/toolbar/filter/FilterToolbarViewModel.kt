/*
 * Carries a filter toolbar's cancel label, title and cancel callback for binding.
 */
package com.brimerex.gbapp.ui.toolbar.filter

import com.brimerex.gbapp.viewModel.BaseViewModel

class FilterToolbarViewModel(val cancelTitle: String, val title: String, val cancel: (() -> Unit)): BaseViewModel()
