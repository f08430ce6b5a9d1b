package com.brimerex.gbapp.db.table.deepLink

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * JSON skips id and leaves it at 0, so Room assigns it on insert. The actionId property is stored
 * in column action_id.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Entity
class DeepLinkDB(
        @PrimaryKey(autoGenerate = true) @Json(ignore = true) val id: Long = 0,
        @ColumnInfo(name = "action") val action: String = "",
        @ColumnInfo(name = "action_id") val actionId: String = ""
) : Parcelable
