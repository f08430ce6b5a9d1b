/*
 * Room table linking a uid to a visitedCityId, keyed on both columns together.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Entity

@Entity(tableName = "VisitedCityCrossRef", primaryKeys = ["uid", "visitedCityId"])
data class VisitedCityCrossRef(
    val uid: Int = 0,
    val visitedCityId: Int = 0
)
