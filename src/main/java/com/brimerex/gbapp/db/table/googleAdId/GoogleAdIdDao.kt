/*
 * Room queries over the google_adid table: all rows, or one row by id, where the id defaults to 0
 * and the result is null when no row matches.
 */
package com.brimerex.gbapp.db.table.googleAdId

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.SingleValueDbDao

@Dao
interface GoogleAdIdDao: SingleValueDbDao<GoogleAdIdDB> {

    @Query("SELECT * FROM google_adid")
    fun getAll(): List<GoogleAdIdDB>

    @Query("SELECT * FROM google_adid WHERE id = :id")
    fun getById(id: Long = 0L): GoogleAdIdDB?

}
