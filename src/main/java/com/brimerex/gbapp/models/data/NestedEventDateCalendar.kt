package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One showtime of a calendar date, "HH:mm:ss", or null for a date without a time.
 */
@Parcelize
data class NestedEventDateCalendar(
    val time: String? = null,
    val min_price: String? = null
) : Parcelable
