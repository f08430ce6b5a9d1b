/*
 * Parcelable model pairing a date string with its nested time entries; both default to empty.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDateCalendar constructor(
        val date: String = "",
        val times: List<NestedEventDateCalendar> = emptyList()) : Parcelable
