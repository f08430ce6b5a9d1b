/*
 * Parcelable author record; every field has a default, so it can be built empty, and only id is
 * non-null, defaulting to zero.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Author(
        val id: Int = 0,
        val email: String? = null,
        val first_name: String? = null,
        val last_name: String? = null
) : Parcelable
