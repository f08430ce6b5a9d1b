package com.brimerex.gbapp.db.table.favorites

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Entity(tableName = "favorite_events")
data class FavoriteEventsDB(
    @PrimaryKey @ColumnInfo(name = "favoriteId") val favoriteId: Int = 0,
    @ColumnInfo(name = "cardId") val cardId: String = ""
) : Parcelable
