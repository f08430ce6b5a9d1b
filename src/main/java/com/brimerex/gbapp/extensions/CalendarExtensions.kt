/*
 * Date helpers built on java.util.Calendar and SimpleDateFormat: format patterns, week ranges
 * returned as yyyy-MM-dd string pairs, parsing of interval strings, day-level comparisons and a
 * day-by-day date list. The comparisons go through dropTime, which changes the calendars passed
 * in, so callers pass copies when the time of day must survive; getAllDates does this for its
 * start. Every formatting or parsing call builds a new SimpleDateFormat with the caller's locale,
 * and the locale affects only the text, not how weeks are computed.
 */
package com.brimerex.gbapp.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX"

const val RESERVATION_SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
const val SERVER_TIME_FORMAT = "HH:mm:ss"

const val FEW_DATES_DIVIDER = ","
const val INTERVAL_DATES_DIVIDER = "-"
const val START_DATE_DIVIDER = " - "
const val DATE_FORMAT = "dd.MM.yyyy"
const val COMMENT_DATE_FORMAT = "dd MMM yyyy"
const val DATE_FORMAT_DAY = "d MMMM"
const val DATE_FORMAT_DAY_OF_WEEK = "EEEE"
const val DATE_FORMAT_HMS = "HH:mm:ss"
const val DATE_FORMAT_HOURS = "HH:mm"
const val DATE_FORMAT_DAY_YEAR = "d MMMM yyyy"
const val START_DATE_FORMAT = "yyyy-M-d"
const val TIME_ITEM_FORMAT = "HH:mm"
const val BOOK_DATE_FORMAT = "yyyy-MM-dd"
const val BOOK_ACTION_FORMAT = "dd.MM.yyyy"
const val ACTION_FILTER_DATE_FORMAT = "yyyy-MM-dd"

/**
 * On Sunday both ends are today; otherwise Saturday and Sunday are set on the same calendar.
 * Setting DAY_OF_WEEK moves within the current week as defined by the default Calendar's first day
 * of week, not by the locale argument.
 */
fun getWeekendTag(locale: Locale): Pair<String, String> {
    val calendar = Calendar.getInstance()
    return if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
        Pair(
            calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale),
            calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
        )
    } else {
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        val start = calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val end = calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
        Pair(
            start,
            end
        )
    }
}

/**
 * Runs from today to the Sunday of the current week, and on Sunday both ends are today.
 */
fun getThisWeek(locale: Locale): Pair<String, String> {
    val calendar = Calendar.getInstance()
    return if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
        Pair(
            calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale),
            calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
        )
    } else {
        val start = calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val end = calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
        Pair(
            start,
            end
        )
    }
}

fun getNextWeek(locale: Locale): Pair<String, String> {
    val calendar = Calendar.getInstance()
    // Adding one week rolls into the next year when needed.
    calendar.add(Calendar.WEEK_OF_YEAR, 1)
    // After moving one week ahead, the range is Monday to Sunday of that week, formatted as
    // yyyy-MM-dd.
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    val start = calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    val end = calendar.time.formattedDate(ACTION_FILTER_DATE_FORMAT, locale)
    return Pair(
        start,
        end
    )
}

// Without a second part, the whole string is parsed as the end date.
fun String.getInterval(locale: Locale): Pair<String?, String?> {
    // Input shaped dd.MM.yyyy-dd.MM.yyyy comes back as two yyyy-MM-dd strings. With no '-', both
    // ends come from the whole string, which gives a one-day interval. Any part that fails to
    // parse gives null for that end only.
    return Pair(
        split(INTERVAL_DATES_DIVIDER).first().parseDate(locale = locale)?.time?.formattedDate(
            ACTION_FILTER_DATE_FORMAT,
            locale
        ),
        (split(INTERVAL_DATES_DIVIDER)
            .getOrElse(1) { this }).parseDate(locale = locale)?.time?.formattedDate(
            ACTION_FILTER_DATE_FORMAT,
            locale
        )
    )
}

/**
 * Returns the day of the month without a leading zero, so the fifth prints as 5.
 */
fun Calendar.getDay(locale: Locale): String {
    val dayFormat = SimpleDateFormat("d", locale)
    return dayFormat.format(this.time)
}

/**
 * Truncates the receiver to midnight in place and returns it, so every other holder of this
 * Calendar also loses its time of day.
 */
fun Calendar.dropTime(): Calendar {
    apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return this
}

/**
 * Both sides are set to midnight in place before comparing, so this compares calendar days and
 * changes both arguments.
 */
infix fun Calendar.isEarlyThen(secondCalendar: Calendar) =
    dropTime().timeInMillis < secondCalendar.dropTime().timeInMillis

infix fun Calendar.isEqualCalendar(secondCalendar: Calendar) =
    dropTime().timeInMillis == secondCalendar.dropTime().timeInMillis

/**
 * The new instance takes only the instant. Its time zone and locale come from the defaults, not
 * from the source.
 */
fun Calendar.copy(): Calendar = Calendar.getInstance().apply { timeInMillis = this@copy.timeInMillis }

fun ArrayList<Calendar>.toFormattedDateInterval(locale: Locale): String {
    return toFormattedDate(INTERVAL_DATES_DIVIDER, locale)
}

fun ArrayList<Calendar>.toFormattedDateBank(locale: Locale): String {
    return toFormattedDate(FEW_DATES_DIVIDER, locale)
}

/**
 * Each calendar prints as dd.MM.yyyy, so two dates joined by '-' give the shape that getInterval
 * splits.
 */
fun ArrayList<Calendar>.toFormattedDate(separator: String, locale: Locale): String {
    return map { it.time.formattedDate(locale = locale) }.joinToString(separator)
}

/**
 * Turns Calendar numbering, where Sunday is 1 and Saturday is 7, into Monday-first numbering:
 * Calendar.SUNDAY becomes 7 and Calendar.MONDAY becomes 1.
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
    val rightNow = Calendar.getInstance()
    rightNow.time = this@toCalendar
    return rightNow
}

fun Date.formattedDate(format: String = DATE_FORMAT, locale: Locale): String =
    SimpleDateFormat(format, locale).format(this)

/**
 * Returns null on ParseException. The default SimpleDateFormat is lenient, so out-of-range fields
 * such as day 32 roll into the next month instead of failing.
 */
fun String.parseDate(dateFormat: String = DATE_FORMAT, locale: Locale): Calendar? = try {
    val rightNow = Calendar.getInstance()
    val sdf = SimpleDateFormat(dateFormat, locale)
    rightNow.time = sdf.parse(this)
    rightNow
} catch (e: ParseException) {
    null
}

fun String.toDate(format: String, locale: Locale): Date? {
    return try {
        SimpleDateFormat(format, locale).parse(this)
    } catch (e: ParseException) {
        null
    }
}

infix fun Calendar.isSameMonthAs(calendar: Calendar) =
    get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && get(Calendar.MONTH) == calendar.get(Calendar.MONTH)

infix fun Calendar.isSameYearAs(calendar: Calendar) = get(Calendar.YEAR) == calendar.get(Calendar.YEAR)

/**
 * Compares year and day of year without changing either calendar, unlike isEqualCalendar.
 */
infix fun Calendar.isSameDayAs(calendar: Calendar) =
    get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)

infix fun Calendar.isEqualDate(calendar: Calendar) =
    get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)

/**
 * Walks from start through end inclusive, one day per step. Each loop check sets both initial and
 * end to midnight, so end is changed in place and every entry is a separate midnight copy. For
 * example, a start of Monday 15:00 and an end of Wednesday 09:00 give three entries; a start after
 * end gives an empty list.
 */
fun getAllDates(start: Calendar, end: Calendar): ArrayList<Calendar> {
    val result = ArrayList<Calendar>()
    val initial = start.copy()
    while (initial isEarlyThen end || initial isEqualCalendar end) {
        result.add(initial.copy())
        initial.add(Calendar.DAY_OF_YEAR, 1)
    }
    return result
}

fun Calendar.isWeekend(): Boolean = get(Calendar.DAY_OF_WEEK) in listOf(Calendar.SUNDAY, Calendar.SATURDAY)

/**
 * Goes through whole seconds, so milliseconds are dropped. The text uses the default time zone,
 * not the receiver's.
 */
fun Calendar.format(format: String, locale: Locale): String {
    val longDate = TimeUnit.MILLISECONDS.toSeconds(timeInMillis)
    return longDate.secondToString(format, locale)
}

fun Date.format(format: String, locale: Locale): String {
    val calendar = this.toCalendar()
    return calendar.format(format, locale)
}

/**
 * The receiver is seconds since the epoch; for example, 90 with HH:mm:ss prints 00:01:30 only when
 * the default zone is UTC.
 */
fun Long.secondToString(format: String, locale: Locale): String {
    val cal = Calendar.getInstance()
    cal.timeInMillis = TimeUnit.SECONDS.toMillis(this)
    return SimpleDateFormat(format, locale).format(cal.timeInMillis)
}
