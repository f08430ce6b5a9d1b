/*
 * A Room join table pairing a uid with a value.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key forbids duplicate pairs, and value is indexed.
 */
@Entity(primaryKeys = ["uid", "value"])
data class TypesCrossRef(
    val uid: Int,
    @ColumnInfo(index = true)
    val value: Int,
)
