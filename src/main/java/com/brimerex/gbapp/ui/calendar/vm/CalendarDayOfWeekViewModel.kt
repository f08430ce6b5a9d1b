/*
 * Wraps one read-only text string, fixed at construction, in a BaseViewModel.
 */
package com.brimerex.gbapp.ui.calendar.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class CalendarDayOfWeekViewModel(val text: String) : BaseViewModel() {
}
