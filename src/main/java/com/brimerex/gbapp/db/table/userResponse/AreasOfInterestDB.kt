/*
 * Room entity keyed by value, Parcelable and JSON-mapped; absent fields default to 0 and an empty
 * title.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
@JsonClass(generateAdapter = true)
class AreasOfInterestDB(
    @PrimaryKey
    val value: Int = 0,
    val title: String = ""
): Parcelable
