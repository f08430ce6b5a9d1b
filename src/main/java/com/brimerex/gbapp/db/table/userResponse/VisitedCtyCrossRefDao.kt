/*
 * Room DAO that extends BaseDao for VisitedCityCrossRef and adds nuke, which deletes every row of
 * that table.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface VisitedCtyCrossRefDao : BaseDao<VisitedCityCrossRef> {
    @Query("DELETE FROM VisitedCityCrossRef")
    fun nuke()
}
