/*
 * Room DAO for collection rows that also stores and observes them together with their card data,
 * and can swap the table's whole contents in one transaction.
 */
package com.brimerex.gbapp.db.table.collections

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionsDao : BaseDao<CollectionsDB> {
    /**
     * The flow emits a fresh list, with related cards loaded in the same transaction, whenever the
     * observed tables change.
     */
    @Transaction
    @Query("SELECT * FROM CollectionsDB")
    fun subscribeCollectionsWithEmbedded(): Flow<List<CollectionsWithEmbedded>>

    @Query("DELETE FROM CollectionsDB")
    fun nuke()

    @Insert
    fun insertAllCollections(data: List<CollectionsDB>)

    // Card data is stored first, then the collection rows that point to it.
    @Transaction
    fun insertAllCollectionsWithEmbedded(data: List<CollectionsWithEmbedded>) {
        // The safe call skips the card data when cardDataDao() returns null, leaving only the
        // collection rows written.
        db().cardDataDao()?.insertAllCardDataWithEmbedded(data.map { it.card })
        insertAllCollections(data.map { it.collectionsDB })
    }

    @Transaction
    fun replace(collections: List<CollectionsWithEmbedded>) {
        // Clears every row first; since this runs in a transaction, a failed insert also rolls the
        // clearing back.
        nuke()
        insertAllCollectionsWithEmbedded(collections)
    }
}
