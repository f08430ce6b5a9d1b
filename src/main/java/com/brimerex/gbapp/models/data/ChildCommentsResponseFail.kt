/*
 * A Parcelable data class carrying a single detail string, with a default used when none is given.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildCommentsResponseFail(
    val detail: String = ""
) : Parcelable
