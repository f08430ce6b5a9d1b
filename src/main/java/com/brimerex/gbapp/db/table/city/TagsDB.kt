/*
 * Parcelable, JSON-serialisable holder of one Int value that defaults to 0.
 */
package com.brimerex.gbapp.db.table.city

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TagsDB(
    val value: Int = 0,
): Parcelable
