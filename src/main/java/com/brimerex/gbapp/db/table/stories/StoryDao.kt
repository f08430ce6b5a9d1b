/*
 * Declares the Room queries and the transactional clear-and-refill for the StoryDB table, plus an
 * overload that maps Story objects first.
 */
package com.brimerex.gbapp.db.table.stories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.models.data.Story
import kotlinx.coroutines.flow.Flow

@Dao
interface StoryDao : BaseDao<StoryDB> {
    @Query("SELECT * FROM StoryDB")
    fun getAll(): List<StoryDB>

    @Query("SELECT * FROM StoryDB")
    fun getStories(): Flow<List<StoryDB>>

    @Query("DELETE FROM StoryDB")
    fun nuke()

    /**
     * Clears the table and stores the given stories, in one transaction.
     */
    @Transaction
    fun replace(stories: List<StoryDB>) {
        nuke()
        insertAll(stories)
    }
}

/**
 * Converts each Story with toDB and then calls the member replace, so the whole list is swapped in
 * one transaction.
 */
@JvmName("replaceStories")
fun StoryDao.replace(stories: List<Story>) = replace(stories.map { it.toDB() })
