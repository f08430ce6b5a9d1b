/*
 * Room row pairing uid with value; each pair is unique.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Entity

@Entity(
    primaryKeys = ["uid", "value"],
)
data class AreasCrossRef(
    val uid: Int,
    val value: Int
)
