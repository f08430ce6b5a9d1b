/*
 * Reads and writes new-event rows in NewEventsDB together with the card data each one embeds.
 * Reads return NewEventsWithEmbedded, either once or as a Flow that Room re-runs when the table
 * changes. Writes split each item: its card goes to the card data DAO reached through db(), and
 * its event row goes to this DAO's own inserts. replace clears the table and refills it inside one
 * transaction.
 */
package com.brimerex.gbapp.db.table.newEvents

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface NewEventsDao : BaseDao<NewEventsDB> {

    @Transaction
    @Query("SELECT * FROM NewEventsDB")
    fun getNewEventsWithEmbedded(): List<NewEventsWithEmbedded>

    @Transaction
    @Query("SELECT * FROM NewEventsDB WHERE cardId = :id")
    fun getNewEventsWithEmbeddedById(id: String): NewEventsWithEmbedded

    @Query("DELETE FROM NewEventsDB")
    fun nuke()

    @Transaction
    @Query("SELECT * FROM NewEventsDB")
    fun subscribeNewEventsWithEmbedded(): Flow<List<NewEventsWithEmbedded>>

    @Query("SELECT COUNT(*) FROM NewEventsDB WHERE cardId = :id")
    fun getNewEventsCountById(id: Int): Int

    @Query("SELECT COUNT(*) FROM NewEventsDB WHERE cardId = :id")
    fun subscribeNewEventsCountById(id: String): Flow<Int>


    @Transaction
    fun replace(
        events: List<NewEventsWithEmbedded>
    ) {
        // Clearing first drops events missing from the new list and keeps Room's default abort
        // strategy from throwing on rows already stored; because both steps share one transaction,
        // a failed insert also undoes the delete.
        nuke()
        insertAllNewEventsWithEmbedded(events)
    }

    @Transaction
    fun insertAllNewEventsWithEmbedded(
        data: List<NewEventsWithEmbedded>
    ) {
        // If cardDataDao() returns null, the safe call skips the cards and only the event rows are
        // written.
        db().cardDataDao()?.insertAllCardDataWithEmbedded(data.map { it.card })
        insertAllNewEvents(data.map { it.newEventsDB })
    }

    @Transaction
    fun insertNewEventsWithEmbedded(
        data: NewEventsWithEmbedded
    ) {
        db().cardDataDao()?.insertCardDataWithEmbedded(data.card)
        insertNewEvent(data.newEventsDB)
    }

    @Insert
    fun insertAllNewEvents(data: List<NewEventsDB>)

    @Insert
    fun insertNewEvent(data: NewEventsDB)
}
