/*
 * Parcelable quota for one event category, with a status string annotated by CategoryStatus that
 * defaults to "UNDEFINED", and an optional remainder.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import com.brimerex.gbapp.models.constants.CategoryStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDateQuota constructor(
        val category: ShortEventCategory = ShortEventCategory(),
        @CategoryStatus
        val status: String = "UNDEFINED",
        val remainder: Int? = null) : Parcelable
