package com.brimerex.gbapp.db.table.userResponse

/**
 * All-default parameters give this class a no-argument constructor as well.
 */
data class RoleCrossRef(
    val uid: Int = 0,
    val roleId: Int = 0,
)
