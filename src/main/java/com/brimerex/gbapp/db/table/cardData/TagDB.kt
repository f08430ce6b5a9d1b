/*
 * Stores a tag as a row keyed by its integer value, also parcelable and Moshi-serializable.
 */
package com.brimerex.gbapp.db.table.cardData

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Entity(
    tableName = "tag_table",
)
@JsonClass(generateAdapter = true)
@Parcelize
data class TagDB(
    @PrimaryKey
    val value: Int = 0
) : Parcelable
