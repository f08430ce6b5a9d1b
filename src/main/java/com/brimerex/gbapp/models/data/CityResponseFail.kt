/*
 * Parcelable holder for a failure response's detail text, defaulting to empty.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityResponseFail(
        val detail: String = ""
): Parcelable
