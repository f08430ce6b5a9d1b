/*
 * Turns date and time strings into display text for the tickets screen, and picks the service fee
 * for an event. The text helpers return null when the input cannot be parsed. A missing fee
 * becomes 0.0.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.models.data.NestedEventDateCalendar
import com.brimerex.gbapp.util.extensions.getCurrentLocale
import java.util.Calendar

// Formats "yyyy-MM-dd" as "d MMMM (E)", appending the year when it differs from the current one.
fun String.printDate(): String? {
    val date = this.parseDate("yyyy-MM-dd", getCurrentLocale())

    // The year is added only when it differs from the current calendar year.
    return if (date != null)
        // Only the second piece, the weekday in brackets plus any year, is capitalized. The day
        // and month part keeps the locale's own casing.
        date.format(
            "d MMMM ",
            getCurrentLocale()
        ) + date.format(
            "'('E')'" + if (Calendar.getInstance().get(Calendar.YEAR) != date.get(Calendar.YEAR)) " yyyy" else "",
            getCurrentLocale()
        ).capitalize(getCurrentLocale())
    else null
}

/**
 * Returns null for a null receiver, a null time or an unparseable time. Otherwise "19:30:00"
 * becomes "19:30".
 */
fun NestedEventDateCalendar?.printTime(): String? {
    if (this != null) {
        val time = this.time
        if (time != null) {
            val date = time.parseDate("HH:mm:ss", getCurrentLocale())
            return if (date != null)
                date.format("HH:mm", getCurrentLocale())
            else null
        }
    }
    return null
}

/**
 * Certificate events read cerificate_service_fee, where non-numeric text also gives 0.0. All other
 * events read service_fee.
 */
fun EventFull.getFee() =
    if (type == "certificate") {
        this.cerificate_service_fee?.toDoubleOrNull() ?: 0.0
    } else {
        this.service_fee?.toDouble() ?: 0.0
    }
