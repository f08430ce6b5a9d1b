/*
 * Room DAO for the external_ids table, adding a delete-all query to BaseDao.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface ExternalIdsDao : BaseDao<ExternalIdsDB> {
    @Query("DELETE FROM external_ids")
    fun nuke()
}
