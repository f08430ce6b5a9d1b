/*
 * Wraps one time slot for a list row, exposing it as an HH:mm title.
 */
package com.brimerex.gbapp.ui.book.vm

import com.brimerex.gbapp.utils.calendar.formattedDate
import com.brimerex.gbapp.viewModel.BaseViewModel
import java.sql.Time

class TimeItemViewModel(val time: Time) : BaseViewModel() {
    val title: String = time.formattedDate("HH:mm")
}
