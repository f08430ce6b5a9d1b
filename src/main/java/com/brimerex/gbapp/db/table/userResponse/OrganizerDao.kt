/*
 * Room DAO that extends BaseDao for OrganizerDB and adds nuke, which empties the table.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface OrganizerDao : BaseDao<OrganizerDB> {
    @Query("DELETE FROM OrganizerDB")
    fun nuke()
}
