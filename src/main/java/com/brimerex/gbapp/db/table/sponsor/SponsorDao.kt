/*
 * Reads sponsor rows: all of them, or the first whose id matches, using 0 when no id is given.
 */
package com.brimerex.gbapp.db.table.sponsor

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface SponsorDao: BaseDao<SponsorDB> {
    @Query("SELECT * FROM sponsorsDB")
    fun getAll(): List<SponsorDB>

    @Query("SELECT * FROM sponsorsDB WHERE id = :id LIMIT 1")
    fun getById(id: Long = 0): SponsorDB
}
