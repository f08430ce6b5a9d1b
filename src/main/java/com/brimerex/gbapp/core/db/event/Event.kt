/*
 * One analytics event, stored as a row of the event table, carried as a Parcelable and turned into
 * JSON by a Moshi adapter.
 */
package com.brimerex.gbapp.core.db.event

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Entity(
    tableName = "event"
)
/**
 * Room generates id on insert while it is 0, and Moshi leaves it out of JSON. date_time defaults
 * to the creation time in epoch milliseconds.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Event(
    @Json(ignore = true)
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var user_id: String = "",
    var event_name: String = "",
    var event_item: String? = null,
    var date_time: Long = System.currentTimeMillis(),
    var platform: String = "",
    var app_version: String = "",
    var os_version: String = "",
    var campaign_name: String? = null,
    var test_id: String? = null,
    var group_id: String? = null
) : Parcelable
