/*
 * Holds one fixed month title string for display.
 */
package com.brimerex.gbapp.ui.calendar.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class CalendarMonthViewModel(val title: String) : BaseViewModel()
