/*
 * Parcelable city summary; every property has a default and only slug may be null.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityShort(
        val id: Int = 0,
        val title: String = "",
        val slug: String? = null,
        val url: String = "",
        val prepositional_name: String = ""
): Parcelable
