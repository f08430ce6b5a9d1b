/*
 * Describes a metro entry as a Parcelable value in which every property defaults to an empty
 * string or zero.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metro(
        val _id: String = "",
        val slug: String = "",
        val sortOrder: Int = 0,
        val title: String = "",
        val __v: Int = 0,
        val status: String = "",
        val line: String = ""
) : Parcelable
