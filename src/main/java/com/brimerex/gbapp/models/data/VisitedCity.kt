/*
 * Parcelable record of a visit: its id, visited_at text and city id, each with a zero or empty
 * default.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitedCity(val id: Int = 0,
                       val visited_at: String = "",
                       val city: Int = 0) : Parcelable
