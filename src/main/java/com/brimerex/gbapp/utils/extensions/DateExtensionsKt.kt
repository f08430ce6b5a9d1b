/*
 * Formats dates by converting them to seconds since the epoch. Parses strings into dates,
 * returning null on failure. Expands a date range into one Calendar per day, with both ends
 * included.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.utils.calendar.copy
import com.brimerex.gbapp.utils.calendar.isEarlyThen
import com.brimerex.gbapp.utils.calendar.isEqualCalendar
import com.brimerex.gbapp.utils.calendar.parseDate
import com.brimerex.gbapp.utils.calendar.toCalendar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

fun Date.format(format: String) = toCalendar().format(format)

/**
 * Converting to seconds drops any milliseconds before formatting.
 */
fun Calendar.format(format: String) = secondToString(TimeUnit.MILLISECONDS.toSeconds(timeInMillis), format)

fun secondToString(second: Long, format: String) = secondToString(second.toInt(), format)

fun secondToString(second: Int, format: String): String {
    val instance = Calendar.getInstance()
    instance.setTimeInMillis(TimeUnit.SECONDS.toMillis(second.toLong()))
    return SimpleDateFormat(format, getCurrentLocale()).format(instance.getTimeInMillis())
}

/**
 * Only a ParseException becomes null; the pattern uses the current locale.
 */
fun String.toDate(format: String) = try { SimpleDateFormat(format, getCurrentLocale()).parse(this) } catch (e : ParseException) { null }

/**
 * Both ends are inclusive: a start and end two days apart give three calendars, and a start after
 * the end gives an empty list. Each element is a copy, so the later add calls on current leave
 * stored entries unchanged.
 */
fun getAllDates(start: Calendar, end: Calendar) : ArrayList<Calendar> {
    val list = ArrayList<Calendar>()
    val current = start.copy()
    while (current.isEarlyThen(end) || current.isEqualCalendar(end)) {
        list.add(current.copy())
        current.add(Calendar.DAY_OF_YEAR, 1)
    }
    return list
}

/**
 * Both bounds are parsed with the yyyy-MM-dd pattern before the range is expanded.
 */
fun com.brimerex.gbapp.models.data.Date.getAllDates(): ArrayList<Calendar> {
    val start = start_date.parseDate("yyyy-MM-dd")
    val end = end_date.parseDate("yyyy-MM-dd")
    return getAllDates(start, end)
}
