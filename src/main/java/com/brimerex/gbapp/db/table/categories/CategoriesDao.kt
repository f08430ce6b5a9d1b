/*
 * Room DAO for the categories table: replace swaps the whole table for a new list, and
 * getCategoriesList streams the rows back in that list's order.
 */
package com.brimerex.gbapp.db.table.categories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.models.data.Category
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoriesDao {

    /**
     * Delete and insert run in one transaction, so no reader sees the empty table in between.
     */
    @Transaction
    fun replace(events: List<Category>) {
        nuke()
        insertAllCategories(events.mapIndexed { index: Int, event: Category ->
            event.toDB(index)
        })
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(data: CategoriesDB)

    /**
     * IGNORE skips conflicting rows, so of two colliding categories in one list only the first is
     * kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllCategories(data: List<CategoriesDB>)

    @Transaction
    @Query("SELECT * FROM categories ORDER BY position ASC")
    fun getCategoriesList(): Flow<List<CategoriesDB>>

    @Query("DELETE FROM categories")
    fun nuke()

}
