/*
 * Holds a mutable list of Calendar dates plus a flag defaulting to true.
 */
package com.brimerex.gbapp.ui.calendar.events

import java.util.Calendar

data class CalendarDateSelected (
        var date: ArrayList<Calendar> = arrayListOf(),
        var isDateSelected: Boolean = true
    ) {}
