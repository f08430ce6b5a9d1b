/*
 * Records which cards were viewed, with a time-stamped Viewed row per card id and at most ten rows
 * kept. addViewedEvent stores the card data, upserts a Viewed row stamped with the current time,
 * then trims older rows. The reads return the newest ten, and the Flow version skips the given id
 * and maps each embedded row to CardData on every emission.
 */
package com.brimerex.gbapp.db.table.viewed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.db.table.cardData.CardDataDB
import com.brimerex.gbapp.db.table.cardData.toDB
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
interface ViewedDao : BaseDao<ViewedDB> {
    @Query("SELECT * FROM Viewed ORDER BY time DESC LIMIT 10")
    fun getAll(): List<ViewedDB>

    @Transaction
    @Query("SELECT * FROM Viewed WHERE id != :currentEventId ORDER BY time DESC LIMIT 10")
    fun getViewedWithEmbedded(currentEventId: String): Flow<List<ViewedWithEmbedded>>

    fun getViewedCards(currentEventId: String): Flow<List<CardData>> = getViewedWithEmbedded(currentEventId)
        .map { viewed ->
            viewed.map { it.toData() }
        }

    @Query("SELECT * FROM Viewed WHERE id = :id")
    fun getById(id: String): ViewedDB

    @Query("SELECT * FROM Viewed WHERE id = :id")
    fun getByEventId(id: String): ViewedDB?

    fun addViewedEvent(cardData: CardDataDB) {
        // If cardDataDao() returns null, the card data is not stored, but the Viewed row is still
        // written.
        db().cardDataDao()?.upsert(cardData)
        // The time is wall-clock milliseconds, which both the reads and the trim sort by, newest
        // first.
        upsert(ViewedDB(cardData.id, System.currentTimeMillis()))
        removeOldData()
    }

    fun addViewedEvent(cardData: CardData) =
        cardData.toDB().let { addViewedEvent(it) }

    /**
     * Keeps only the ten newest rows by time, matching the LIMIT 10 of the reads, so older
     * history is deleted.
     */
    @Query("DELETE FROM Viewed WHERE id NOT IN(SELECT id FROM Viewed ORDER BY time DESC LIMIT 10)")
    fun removeOldData()

    @Query("DELETE FROM Viewed")
    fun nuke()
}
