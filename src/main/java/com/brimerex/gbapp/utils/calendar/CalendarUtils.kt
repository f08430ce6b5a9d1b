/*
 * Converts dates between Calendar, Date and text, and builds yyyy-MM-dd start and stop pairs for
 * the weekend, this week, next week and a typed interval. Text in the default dd.MM.yyyy form
 * joins separate dates with a comma or an interval's ends with a dash. DateParam type 5 or 6
 * records which form is used, so toDateParam and toCalendarDateSelected convert back and forth.
 * Every formatter and parser is built per call with the current locale.
 */
package com.brimerex.gbapp.utils.calendar

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.calendar.events.CalendarDateSelected
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.utils.extensions.getCurrentLocale
import com.brimerex.gbapp.utils.extensions.getStringArray
import com.brimerex.gbapp.utils.extensions.joinToString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

const val DATE_FORMAT = "dd.MM.yyyy"

const val FEW_DATES_DIVIDER = ","
const val INTERVAL_DATES_DIVIDER = "-"

/**
 * On a Sunday both ends are today; otherwise one Calendar is moved to Saturday and then Sunday of
 * the week that its first-day-of-week setting places today in.
 */
fun getWeekendTag(): Pair<String, String> {
    val calendar = Calendar.getInstance()
    return if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
        calendar.time.formattedDate("yyyy-MM-dd") to calendar.time.formattedDate("yyyy-MM-dd")
    } else {
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        val startDate = calendar.time.formattedDate("yyyy-MM-dd")

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val stopDate = calendar.time.formattedDate("yyyy-MM-dd")

        startDate to stopDate
    }
}

/**
 * The start is today rather than the week's first day, and the stop is the Sunday that the
 * Calendar's week rule gives.
 */
fun getThisWeek(): Pair<String, String> {
    val calendar = Calendar.getInstance()
    return if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
        calendar.time.formattedDate("yyyy-MM-dd") to calendar.time.formattedDate("yyyy-MM-dd")
    } else {
        val startDate = calendar.time.formattedDate("yyyy-MM-dd")

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val stopDate = calendar.time.formattedDate("yyyy-MM-dd")

        startDate to stopDate
    }
}

fun getNextWeek(): Pair<String, String> {
    val calendar = Calendar.getInstance()

    // Adding one week rolls into the next year when needed.
    calendar.add(Calendar.WEEK_OF_YEAR, 1)
    // Setting the day after the add keeps both the Monday and the Sunday inside the shifted week.
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    val startDate = calendar.time.formattedDate("yyyy-MM-dd")

    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    val stopDate = calendar.time.formattedDate("yyyy-MM-dd")

    return startDate to stopDate
}

fun String.getInterval(): Pair<String, String> {
    val startDate = split(INTERVAL_DATES_DIVIDER).first().parseDate().time.formattedDate("yyyy-MM-dd")
    // With no dash in the text, getOrElse parses the whole string, so a single date gives the same
    // day for start and stop.
    val stopDate = split(INTERVAL_DATES_DIVIDER).getOrElse(1) { this }.parseDate().time.formattedDate("yyyy-MM-dd")
    return startDate to stopDate
}

fun Date.formattedDate(format: String = DATE_FORMAT): String {
    return SimpleDateFormat(format, getCurrentLocale()).format(this)
}

fun String.parseDate(dateFormat: String = DATE_FORMAT): Calendar {
    val calendar = Calendar.getInstance()
    // SimpleDateFormat.parse throws ParseException when the text does not match the pattern; no
    // null is returned.
    calendar.time = SimpleDateFormat(dateFormat, getCurrentLocale()).parse(this)
    return calendar
}

fun Calendar.getMonth(): String {
    val months = getStringArray(R.array.months)
    val monthNumber = get(Calendar.MONTH)
    // Calendar.MONTH is zero-based, so January reads index 0 of the months array; an index past
    // its end yields an empty string.
    return months.getOrElse(monthNumber) { "" }
}

fun getMonth(): String {
    val calendar = Calendar.getInstance()
    return calendar.getMonth()
}

fun Calendar.getDay(): String {
    return SimpleDateFormat("d", getCurrentLocale()).format(time)
}

/**
 * Changes this Calendar itself, so the two comparisons below also clear the time on both of their
 * operands; pass copy() to keep the time.
 */
fun Calendar.dropTime(): Calendar {
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
    return this
}

fun Calendar.isEarlyThen(secondCalendar: Calendar): Boolean {
    return this.dropTime().timeInMillis < secondCalendar.dropTime().timeInMillis
}

fun Calendar.isEqualCalendar(secondCalendar: Calendar): Boolean {
    return this.dropTime().timeInMillis == secondCalendar.dropTime().timeInMillis
}

fun DateParam.toCalendarDateSelected(): CalendarDateSelected {
    val dateSelected = ArrayList<Calendar>()
    if (formattedDate.isNotBlank() && formattedDate.isNotEmpty()) {
        // Splitting on both dividers turns an interval into its two end dates and a comma list
        // into each of its dates.
        dateSelected += formattedDate
            .split(FEW_DATES_DIVIDER, INTERVAL_DATES_DIVIDER)
            .map { it.parseDate() }
    }
    // type 6 is an interval of dates, anything else is a set of single dates
    return CalendarDateSelected(dateSelected, type != 6)
}

/**
 * Only the instant carries over; the new instance keeps the default time zone and locale.
 */
fun Calendar.copy(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this.timeInMillis
    return calendar
}

fun ArrayList<Calendar>.toFormattedDateInterval(): String {
    return this.toFormattedDate(INTERVAL_DATES_DIVIDER)
}

fun ArrayList<Calendar>.toFormattedDateBank(): String {
    return this.toFormattedDate(FEW_DATES_DIVIDER)
}

fun ArrayList<Calendar>.toFormattedDate(separator: String): String {
    return this.map { it.time.formattedDate() }
        .joinToString(separator = separator)
}

/**
 * Selected single dates become a comma list with type 5, and anything else becomes a dash interval
 * with type 6.
 */
fun CalendarDateSelected.toDateParam(): DateParam {
    return DateParam(
        if (isDateSelected) {
            date.toFormattedDateBank()
        } else {
            date.toFormattedDateInterval()
        },
        if (isDateSelected) {
            5
        } else {
            6
        }
    )
}

/**
 * Maps Calendar's Sunday-first constants to Monday 1 through Sunday 7.
 */
fun Calendar.convertDayOfWeek(): Int {
    return when (get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY -> 1
        Calendar.TUESDAY -> 2
        Calendar.WEDNESDAY -> 3
        Calendar.THURSDAY -> 4
        Calendar.FRIDAY -> 5
        Calendar.SATURDAY -> 6
        Calendar.SUNDAY -> 7
        else -> 1
    }
}

fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        this.time = this@toCalendar
    }
}

/**
 * Compares year and day of year without changing either instance, unlike isEqualCalendar.
 */
fun Calendar.isEqualDate(calendar: Calendar): Boolean {
    return this.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && this.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}
