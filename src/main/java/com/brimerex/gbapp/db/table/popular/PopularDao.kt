/*
 * Reads and writes rows of the popular table along with their optional embedded card. Queries
 * match on card_id and return PopularWithEmbedded, once or as a Flow. Writes send any card to the
 * card data DAO from db() and then insert the popular row here. replace empties the table and
 * inserts the new list in one transaction.
 */
package com.brimerex.gbapp.db.table.popular

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface PopularDao : BaseDao<PopularDB> {

    @Transaction
    @Query("SELECT * FROM popular")
    fun getPopularWithEmbedded(): List<PopularWithEmbedded>

    @Transaction
    @Query("SELECT * FROM popular WHERE card_id = :id")
    fun getPopularWithEmbeddedById(id: String): PopularWithEmbedded

    @Query("DELETE FROM popular")
    fun nuke()

    @Transaction
    @Query("SELECT * FROM popular")
    fun subscribePopularWithEmbedded(): Flow<List<PopularWithEmbedded>>

    @Query("SELECT COUNT(*) FROM popular WHERE card_id = :id")
    fun getPopularCountById(id: Int): Int

    @Query("SELECT COUNT(*) FROM popular WHERE card_id = :id")
    fun subscribePopularCountById(id: String): Flow<Int>

    @Transaction
    fun replace(
        events: List<PopularWithEmbedded>
    ) {
        // Delete and insert share the replace transaction, so the table is never left empty after
        // a failed insert.
        nuke()
        insertAllPopularsWithEmbedded(events)
    }

    @Transaction
    fun insertAllPopularsWithEmbedded(
        data: List<PopularWithEmbedded>
    ) {
        // Cards are optional here: mapNotNull drops null ones, so three items with one missing
        // card insert two cards but three popular rows.
        db().cardDataDao()?.insertAllCardDataWithEmbedded(data.mapNotNull { it.card })
        insertAllPopulars(data.map { it.popularDB })
    }

    @Transaction
    fun insertPopularWithEmbedded(
        data: PopularWithEmbedded
    ) {
        // A null card, or a null cardDataDao(), skips the card write, and the popular row is
        // inserted anyway.
        data.card?.let { db().cardDataDao()?.insertCardDataWithEmbedded(it) }
        insertPopular(data.popularDB)
    }

    @Insert
    fun insertAllPopulars(data: List<PopularDB>)

    @Insert
    fun insertPopular(data: PopularDB)
}
