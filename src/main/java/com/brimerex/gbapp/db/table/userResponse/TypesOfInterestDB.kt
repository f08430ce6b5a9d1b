/*
 * A Room table named types, holding a title keyed by an integer value, that is also Parcelable and
 * JSON-serialisable.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The defaults fill fields missing from JSON, so an entry with no value gets key 0.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Entity(tableName = "types")
class TypesOfInterestDB(
    @PrimaryKey()
    @ColumnInfo(name = "value")
    val value: Int = 0,
    @ColumnInfo(name = "title")
    val title: String = ""
) : Parcelable
