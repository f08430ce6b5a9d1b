/*
 * Parcelable record of a city visit; each field defaults to zero or empty.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityVisitResponse(
        val id: Int = 0,
        val visited_at: String = "",
        val city: Int = 0
): Parcelable
