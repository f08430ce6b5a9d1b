/*
 * Room access for the event table, with whole-table and by-id reads, single and batch inserts, an
 * update and deletes.
 */
package com.brimerex.gbapp.core.db.event

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EventDao {

    @Query("SELECT * FROM event")
    fun getAll(): List<Event>

    @Query("SELECT * FROM event WHERE id=:id")
    fun getById(id: Long): Event

    /**
     * With REPLACE, an event whose id already exists overwrites that row. An id of 0 gets a new
     * generated id instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: Event)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(events: List<Event>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(event: Event)

    /**
     * Rows are matched for deletion by primary key id only, so the other fields need not match.
     */
    @Delete
    fun deleteList(eventList: List<Event>)

    @Delete
    fun delete(event: Event)
}
