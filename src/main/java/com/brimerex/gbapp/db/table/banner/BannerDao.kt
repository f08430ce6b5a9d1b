/*
 * Serves banner rows as Flows that re-emit when the table changes, and inserts a banner only if no
 * row shares its url, title, date and price.
 */
package com.brimerex.gbapp.db.table.banner

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface BannerDao : BaseDao<BannerDB> {

    @Query("""SELECT * FROM BannerDB WHERE localId = (:id) LIMIT 1""")
    fun getById(id: Long = 0L): Flow<BannerDB?>

    @Query("""SELECT * FROM BannerDB""")
    fun getAll(): Flow<List<BannerDB>>

    @Query("""
        SELECT localId
        FROM BannerDB
        WHERE url = (:url) AND title = (:title) AND date = (:date) AND price = (:price)
        LIMIT 1 """)
    fun findEqual(
        url: String,
        title: String,
        date: String,
        price: String
    ): Long

    @Transaction
    fun findEqual(data: BannerDB): Long = data.run {
        findEqual(url, title, date, price)
    }

    /**
     * Returns the found localId, e.g. 7, without inserting; zero or below means no match, so
     * insert(data) runs and its result is returned.
     */
    @Transaction
    fun finsert(data: BannerDB): Long =
        findEqual(data).takeIf { it > 0 } ?: insert(data)
}
