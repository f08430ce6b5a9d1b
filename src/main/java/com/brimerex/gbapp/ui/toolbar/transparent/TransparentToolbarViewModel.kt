/*
 * Carries the title and up-button callback for a transparent toolbar's binding.
 */
package com.brimerex.gbapp.ui.toolbar.transparent

import com.brimerex.gbapp.viewModel.BaseViewModel

class TransparentToolbarViewModel(val title: String, val onUpClick: (() -> Unit)): BaseViewModel()
