/*
 * Room access to the token create response table: one-shot and Flow reads of every row, a lookup
 * by id that returns null when no row matches, and a delete of all rows.
 */
package com.brimerex.gbapp.db.table.tokenCreateResponse

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.brimerex.gbapp.db.base.SingleValueDbDao

@Dao
interface TokenCreateResponseDao: SingleValueDbDao<TokenCreateResponseDB> {
    @Query("SELECT * FROM tokenCreateResponseDB")
    fun getAll(): List<TokenCreateResponseDB>

    @Query("SELECT * FROM tokenCreateResponseDB")
    fun subscribeAll(): Flow<List<TokenCreateResponseDB>>

    @Query("SELECT * FROM tokenCreateResponseDB WHERE id = :id LIMIT 1")
    fun getById(id: Long = 0): TokenCreateResponseDB?

    @Query("DELETE FROM TokenCreateResponseDB")
    fun nuke()
}
