/*
 * Immutable event value carrying one flag; equality compares only that flag.
 */
package com.brimerex.gbapp.ui.calendar.events

data class CalendarDatesTypeSelected (val isDateSelected: Boolean) {}
