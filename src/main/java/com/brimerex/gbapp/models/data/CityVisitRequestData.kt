/*
 * Parcelable request body holding one city id, which has no default value.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityVisitRequestData (
    val city: Int
): Parcelable
