/*
 * Reads tag rows from TagsDB, singly or all, without Flow observation.
 */
package com.brimerex.gbapp.db.table.city

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao

@Dao
interface TagsDao : BaseDao<TagsDB> {

    /**
     * The id parameter is matched against the value column; null if no row matches.
     */
    @Query("""SELECT * FROM TagsDB WHERE value = (:id) LIMIT 1""")
    fun getById(id: Long = 0L): TagsDB?

    @Query("""SELECT * FROM TagsDB""")
    fun getAll(): List<TagsDB>

}
