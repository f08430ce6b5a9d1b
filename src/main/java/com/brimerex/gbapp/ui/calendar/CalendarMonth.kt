/*
 * Data class whose only property is a title string, so equality depends only on the title.
 */
package com.brimerex.gbapp.ui.calendar

data class CalendarMonth(val title: String)
