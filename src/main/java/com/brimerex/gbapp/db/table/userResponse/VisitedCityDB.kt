/*
 * Parcelable visited-city record that Moshi maps to JSON; absent fields keep their default values.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VisitedCityDB(
    val visitedCityId: Int = 0,
    val visitedAt: String = "",
    val city: Int = 0
) : Parcelable
