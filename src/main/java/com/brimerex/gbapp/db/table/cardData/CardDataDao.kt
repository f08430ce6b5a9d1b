/*
 * Stores cards together with their tags, sponsor and card-to-tag cross references, and serves them
 * back as CardDataWithEmbedded with relations loaded. Domain CardData lists are converted with
 * toEmbeddedDB and funneled through insertCardDataWithEmbedded, the one method here that writes
 * all related tables. replace clears the card table and refills it inside one transaction.
 */
package com.brimerex.gbapp.db.table.cardData

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface CardDataDao : BaseDao<CardDataDB> {

    @Query("SELECT * FROM  CardDataDB")
    @Transaction
    fun getCardDataWithEmbedded(): Flow<List<CardDataWithEmbedded>>

    @Query("SELECT * FROM  CardDataDB WHERE id = :id")
    @Transaction
    fun getCardDataWithEmbeddedById(id: String): CardDataWithEmbedded?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCardData(data: CardDataDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCardTagsCrossRef(data: CardTagsCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCardTagsCrossRef(data: List<CardTagsCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCards(data: List<CardDataDB>)

    @Transaction
    fun insertCardDataWithEmbedded(data: CardDataWithEmbedded) {
        insertCardData(data.cardData)

        db().tagDao()?.insertAll(data.tagsList)

        data.sponsor?.let {
            db().sponsorDao()?.insert(it)
        }

        val refs = data.tagsList.map { it.value }.map {
            CardTagsCrossRef(
                data.toData().generateDbId(),
                it
            )
        }
        insertAllCardTagsCrossRef(refs)
    }

    @Transaction
    fun insertAllCardData(data: List<CardData>) {
        insertAllCardDataWithEmbedded(data.map { it.toEmbeddedDB() })
    }

    @Transaction
    fun insertAllCardDataWithEmbedded(list: List<CardDataWithEmbedded>) {
        list.forEach {
            insertCardDataWithEmbedded(it)
        }
    }

    @Transaction
    fun insertEventSlide(data: CardData) {
        insertCardDataWithEmbedded(data.toEmbeddedDB())
    }

    @Query("DELETE FROM CardDataDB")
    fun nuke()

    /**
     * Delete and reinsert share one transaction, so a failed insert rolls back the delete too.
     */
    @Transaction
    fun replace(events: List<CardData>) {
        nuke()
        insertAllCardData(events)
    }

}
