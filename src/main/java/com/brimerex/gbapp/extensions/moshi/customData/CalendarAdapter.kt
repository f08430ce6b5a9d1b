/*
 * Moshi adapter that writes a Calendar as a UTC timestamp with a literal Z suffix and parses such
 * text back into a UTC calendar. Both methods share one SimpleDateFormat, which is not
 * thread-safe, so each method is synchronized on the adapter.
 */
package com.brimerex.gbapp.extensions.moshi.customData

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CalendarAdapter {

    companion object {
        /**
         * The quoted Z is matched as plain text, never as an offset; the UTC zone set below is
         * what makes the times correct.
         */
        private const val ONE_TIME_TIMEZONE_STD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    private val dateFormat: DateFormat = SimpleDateFormat(
        ONE_TIME_TIMEZONE_STD_FORMAT,
        Locale.US
    ).apply {
        // Dates are read and written in UTC
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @ToJson
    @Synchronized
    fun toJson(calendar: Calendar): String {
        val date = calendar.time
        return dateFormat.format(date)
    }

    @FromJson
    @Synchronized
    fun fromJson(json: String?): Calendar {
        // Text that does not match the pattern makes parse throw ParseException.
        val parsed = dateFormat.parse(json)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = parsed
        return calendar

    }

}
