package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Entity

/**
 * All-default parameters give this class a no-argument constructor as well. Both ids form the key.
 */
@Entity(primaryKeys = ["uid", "roleId"])
data class RoleCrossRef(
    val uid: Int = 0,
    val roleId: Int = 0,
)
