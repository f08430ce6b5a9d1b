/*
 * Room queries for the image table: all rows, or one row by id, defaulting to 0 and null when no
 * row matches.
 */
package com.brimerex.gbapp.db.table.image

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface ImageDao: BaseDao<ImageDB> {
    @Query("SELECT * FROM image")
    fun getAll():List<ImageDB>
    @Query("SELECT * FROM image WHERE id = :id")
    fun getById(id : Long = 0): ImageDB?
}
