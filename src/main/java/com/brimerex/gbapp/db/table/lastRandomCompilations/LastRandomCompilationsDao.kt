/*
 * Keeps the last random compilations in Room, each joined with an optional card. Reads return rows
 * with their embedded card, as a list or as a Flow. Writes store the card through the card data
 * DAO, then the compilation row, and drop any entry whose card is null. replace clears the table
 * and refills it in one transaction.
 */
package com.brimerex.gbapp.db.table.lastRandomCompilations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface LastRandomCompilationsDao: BaseDao<LastRandomCompilationsDB> {
    @Transaction
    @Query("select * from last_random_compilations")
    fun getLastRandomCompilationsWithEmbedded(): List<LastRandomCompilationsWithEmbedded>


    @Transaction
    @Query("select * from last_random_compilations")
    fun subscribeLastRandomCompilationsWithEmbedded():  Flow<List<LastRandomCompilationsWithEmbedded>>

    @Transaction
    @Query("select * from last_random_compilations where randomCompilationId=:id")
    fun getLastRandomCompilationsWithEmbeddedById(id: String): LastRandomCompilationsWithEmbedded

    @Query("select count(*) from last_random_compilations where randomCompilationId=:id")
    fun getLastRandomCompilationsCountById(id: Int): Int

    @Query("select count(*) from last_random_compilations where randomCompilationId=:id")
    fun subscribeLastRandomCompilationsCountById(id: String): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllLastRandomCompilations(data: List<LastRandomCompilationsDB>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLastRandomCompilations(data: LastRandomCompilationsDB)

    @Query("DELETE FROM last_random_compilations")
    fun nuke()

    @Transaction
    fun insertLastRandomCompilationsWithEmbedded(data: LastRandomCompilationsWithEmbedded){
        // When card is null, nothing is written, not even the compilation row.
        data.card?.let {
            db().cardDataDao()?.insertCardDataWithEmbedded(it)
            insertLastRandomCompilations(data.lastRandomCompilationsDB)
        }

    }

    @Transaction
    fun insertAllLastRandomCompilationsWithEmbedded(data: List<LastRandomCompilationsWithEmbedded>) {
        // Entries without a card are dropped from both inserts: given three entries with one null
        // card, two card rows and two compilation rows are written.
        val list = data.filter {
            it.card != null
        }
        // mapNotNull drops nothing here, since the filter above already removed the null cards; it
        // only narrows the type.
        db().cardDataDao()?.insertAllCardDataWithEmbedded(list.mapNotNull {
            it.card
        })
        insertAllLastRandomCompilations(list.map { it.lastRandomCompilationsDB })
    }

    @Transaction
    fun replace(events: List<LastRandomCompilationsWithEmbedded>){
        // Only last_random_compilations is cleared, and the new contents hold just the entries
        // that carry a card.
        nuke()
        insertAllLastRandomCompilationsWithEmbedded(events)
    }
}
