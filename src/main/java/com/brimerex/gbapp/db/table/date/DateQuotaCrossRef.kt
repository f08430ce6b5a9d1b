/*
 * A Room join row linking one date to one quota. The pair forms the key, and quotaID also has its
 * own index.
 */
package com.brimerex.gbapp.db.table.date

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["dateId", "quotaID"])
data class DateQuotaCrossRef(
    val dateId : Int,
    @ColumnInfo(index = true)
    val quotaID: Long
)
