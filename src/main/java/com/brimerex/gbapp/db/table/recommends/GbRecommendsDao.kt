/*
 * Reads and writes gbRecommends rows together with the card data each one embeds. Queries match on
 * gbRecommendsId and return GbRecommendsWithEmbedded, once as a list or as a Flow that re-emits
 * when the table changes. Writes send each card to the card data DAO reached through db() and then
 * insert the recommendation row here. replace clears the table and refills it inside one
 * transaction.
 */
package com.brimerex.gbapp.db.table.recommends

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface GbRecommendsDao : BaseDao<GbRecommendsDB> {

    @Transaction
    @Query("SELECT * FROM gbRecommends")
    fun getGbRecommendsWithEmbedded(): List<GbRecommendsWithEmbedded>

    @Transaction
    @Query("SELECT * FROM gbRecommends WHERE gbRecommendsId = :id")
    fun getGbRecommendsWithEmbeddedById(id: String): GbRecommendsWithEmbedded

    @Query("DELETE FROM gbRecommends")
    fun nuke()

    @Transaction
    @Query("SELECT * FROM gbRecommends")
    fun subscribeGbRecommendsWithEmbedded(): Flow<List<GbRecommendsWithEmbedded>>

    @Query("SELECT COUNT(*) FROM gbRecommends WHERE gbRecommendsId = :id")
    fun getGbRecommendsCountById(id: Int): Int

    @Query("SELECT COUNT(*) FROM gbRecommends WHERE gbRecommendsId = :id")
    fun subscribeGbRecommendsCountById(id: String): Flow<Int>


    @Transaction
    fun replace(
        events: List<GbRecommendsWithEmbedded>
    ) {
        // Both steps run in the replace transaction, so if the inserts fail the delete is rolled
        // back and the old rows remain.
        nuke()
        insertAllGbRecommendsWithEmbedded(events)
    }

    @Transaction
    fun insertAllGbRecommendsWithEmbedded(
        data: List<GbRecommendsWithEmbedded>
    ) {
        // The card here is not nullable, so every item writes a card; a null cardDataDao() skips
        // all of them and only the recommendation rows are inserted.
        db().cardDataDao()?.insertAllCardDataWithEmbedded(data.map { it.card })
        insertAllGbRecommends(data.map { it.gbRecommendsDB })
    }

    @Transaction
    fun insertGbRecommendsWithEmbedded(
        data: GbRecommendsWithEmbedded
    ) {
        // Cards are written before the recommendation row, in the same order as the list insert
        // above.
        db().cardDataDao()?.insertCardDataWithEmbedded(data.card)
        insertGbRecommends(data.gbRecommendsDB)
    }

    @Insert
    fun insertAllGbRecommends(data: List<GbRecommendsDB>)

    @Insert
    fun insertGbRecommends(data: GbRecommendsDB)
}
