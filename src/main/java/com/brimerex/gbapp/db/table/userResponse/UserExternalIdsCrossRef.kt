/*
 * Room entity linking a user id to an external-ids id; the two columns form one composite primary
 * key.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "userExternalIdsCrossRef",
    primaryKeys = ["id", "externalIdsId"]
)
data class UserExternalIdsCrossRef(

    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "externalIdsId")
    val externalIdsId: Int = 0,
)
