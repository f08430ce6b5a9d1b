/*
 * Holds one title for display and adds no behaviour.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class RedTitleViewModel(val title: CharSequence) : BaseViewModel()
