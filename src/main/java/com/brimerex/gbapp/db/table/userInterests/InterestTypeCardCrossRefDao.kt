/*
 * Room DAO for the InterestTypeCardCrossRef table: the BaseDao operations plus one query that
 * deletes every row.
 */
package com.brimerex.gbapp.db.table.userInterests

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface InterestTypeCardCrossRefDao : BaseDao<InterestTypeCardCrossRef> {
    @Query("DELETE FROM InterestTypeCardCrossRef")
    fun nuke()
}
