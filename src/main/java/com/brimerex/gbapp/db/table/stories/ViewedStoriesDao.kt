/*
 * Declares Room read queries for ViewedStoriesDB, both one-off and observed, on top of the shared
 * base operations.
 */
package com.brimerex.gbapp.db.table.stories

import androidx.room.Dao
import androidx.room.Query
import com.brimerex.gbapp.db.base.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface ViewedStoriesDao : BaseDao<ViewedStoriesDB> {
    @Query("SELECT * FROM ViewedStoriesDB")
    fun getAll(): List<ViewedStoriesDB>

    @Query("SELECT * FROM ViewedStoriesDB")
    fun getViewedStories(): Flow<List<ViewedStoriesDB>>
}
