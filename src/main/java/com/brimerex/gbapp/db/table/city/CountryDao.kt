/*
 * Looks up countries by id, one row or all, as plain blocking reads.
 */
package com.brimerex.gbapp.db.table.city

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface CountryDao : BaseDao<CountryDB> {

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM CountryDB WHERE id = :id LIMIT 1")
    fun getById(id: Int = 0): CountryDB?

    @Query("SELECT * FROM CountryDB")
    fun getAll(): List<CountryDB>

}
