/*
 * Pairs an event slide id with an indexed image id for joining.
 */
package com.brimerex.gbapp.db.table.slide

import androidx.room.ColumnInfo

data class EventImagesCrossRef(
    val id: Int,
    @ColumnInfo(index = true) val imageId: Int
)
