package com.brimerex.gbapp.ui.components.calendar.datePicker

import androidx.compose.ui.unit.dp

object CustomDatePicker {
    /**
     * Edge spacers subtract CalendarDay.BETWEEN_CELLS from this, so the visible margin stays
     * 16.dp.
     */
    val SURROUND_SPACE = 16.dp
}
