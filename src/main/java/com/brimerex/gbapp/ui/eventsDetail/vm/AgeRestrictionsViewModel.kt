/*
 * Wraps one age restriction title string for binding.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class AgeRestrictionsViewModel(val ageRestrictionTitle: String) : BaseViewModel()
