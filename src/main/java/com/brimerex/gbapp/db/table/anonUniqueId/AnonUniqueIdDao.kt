/*
 * Room DAO for AnonUniqueIdDB: getAll and getById return Flows that Room re-emits on table
 * changes, getById emitting null without a match, while nuke deletes every row.
 */
package com.brimerex.gbapp.db.table.anonUniqueId

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.SingleValueDbDao
import kotlinx.coroutines.flow.Flow

@Dao
interface AnonUniqueIdDao : SingleValueDbDao<AnonUniqueIdDB> {
    @Query("SELECT * FROM AnonUniqueIdDB")
    fun getAll(): Flow<List<AnonUniqueIdDB>>

    @Query("SELECT * FROM AnonUniqueIdDB WHERE id=:id")
    fun getById(id: Long = 0L): Flow<AnonUniqueIdDB?>

    @Query("DELETE FROM AnonUniqueIdDB")
    fun nuke()
}
