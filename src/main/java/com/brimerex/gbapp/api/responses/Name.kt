/*
 * Parcelable person name split into last and first parts, both defaulting to empty.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(
    val last: String = "",
    val first: String = ""
) : Parcelable
