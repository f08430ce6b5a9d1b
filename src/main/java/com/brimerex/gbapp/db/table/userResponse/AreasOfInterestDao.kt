/*
 * Room DAO for AreasOfInterestDB rows, looked up by their value column; getById called without an
 * argument queries value 0.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface AreasOfInterestDao : BaseDao<AreasOfInterestDB>{
    @Query("SELECT * FROM AreasOfInterestDB WHERE value = :id")
    fun getById(
        id: Long = 0L
    ): AreasOfInterestDB?

    @Query("SELECT * FROM AreasOfInterestDB")
    fun getAll(): List<AreasOfInterestDB>

    @Query("DELETE FROM AreasOfInterestDB")
    fun nuke()
}
