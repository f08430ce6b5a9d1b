/*
 * Holds a bindable text item with optional top and bottom padding, both defaulting to 0.
 */
package com.brimerex.gbapp.ui.main.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class TextItemViewModel(val text:CharSequence, val paddingTop: Int = 0, val paddingBottom:Int = 0): BaseViewModel()
