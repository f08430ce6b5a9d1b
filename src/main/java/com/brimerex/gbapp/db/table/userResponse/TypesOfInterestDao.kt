/*
 * Room DAO for the types table: lookup by value, full listing and delete-all; getById without an
 * argument queries value 0.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface TypesOfInterestDao : BaseDao<TypesOfInterestDB> {
    @Query("SELECT * FROM types WHERE value = :id")
    fun getById(id: Long = 0L): TypesOfInterestDB?

    @Query("SELECT * FROM types")
    fun getAll(): List<TypesOfInterestDB>

    @Query("DELETE FROM types")
    fun nuke()
}
