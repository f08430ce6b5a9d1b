/*
 * View model carrying one fixed, non-null title string for a text row.
 */
package com.brimerex.gbapp.adapterType.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class TextViewViewModel(val title : String) : BaseViewModel()
