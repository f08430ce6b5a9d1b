/*
 * A mutable parcelable pair of a numeric id and a uuid string.
 */
package com.brimerex.gbapp.longLife

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UniqueId(
    var id: Long = 0,
    var uuid: String = ""
): Parcelable
