/*
 * Room row linking a uid to an organizerId; each pair unique.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Entity

@Entity(primaryKeys = ["uid", "organizerId"])
data class OrganizerCrossRef(
    val uid: Int = 0,
    val organizerId: Int = 0
)
