/*
 * Room join row pairing a city id with a tag value; the two together form the key, so each pair is
 * stored once.
 */
package com.brimerex.gbapp.db.table.city

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["id", "value"])
data class CityTagsCrossRef(
    val id: Int,
    @ColumnInfo(name = "value", index = true)
    val value: Int
)
