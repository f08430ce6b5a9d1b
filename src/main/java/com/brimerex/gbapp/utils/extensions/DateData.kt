/*
 * Holds the millisecond values of today's midnight and the start of the current year, plus
 * time-unit constants.
 */
package com.brimerex.gbapp.utils.extensions

import java.util.Calendar

private object DateData {
    var current_year: Long

    var midnight: Long

    /**
     * Runs once, on first access. Both values therefore stay fixed to that day even after the date
     * changes.
     */
    init {
        val instance = Calendar.getInstance()
        instance.set(10, 0)
        instance.set(11, 0)
        instance.set(12, 0)
        instance.set(13, 0)
        instance.set(14, 0)
        midnight = instance.timeInMillis
        // first day of the current year, taken after the time was reset
        instance.set(6, 1)
        current_year = instance.timeInMillis
    }

    const val DAY_IN_MILLISECONDS: Long = 86400000
    const val DAY_IN_SECONDS: Long = 86400
    const val HOUR_IN_MILLISECONDS: Long = 3600000
    const val HOUR_IN_SECONDS: Long = 3600
    const val MINUTE_IN_MILLISECONDS: Long = 60000
    const val MINUTE_IN_SECONDS: Long = 60
}
