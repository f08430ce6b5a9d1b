/*
 * Room entity keyed by externalIdsId, Parcelable and JSON-mapped; support_id may be null and
 * defaults to empty.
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
data class ExternalIdsDB(
    @PrimaryKey
    val externalIdsId: Int = 0,
    val support_id: String? = ""
): Parcelable
