/*
 * Keeps favorite events as rows joined to card data, and offers them as one-shot lists, as Flows,
 * or as counts per dbEventId. Writes go through the embedded insert methods, which store the card
 * data through the card data DAO before the favorite row itself. replace clears the table and
 * writes a new set in a single transaction. Reads through getFavoriteEvents hand back only the
 * card part of each row, converted to CardData.
 */
package com.brimerex.gbapp.db.table.favorites

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
interface FavoriteEventsDao : BaseDao<FavoriteEventsDB> {

	/**
	 * Each time Room emits a new list of joined rows, the whole list is mapped again to plain
	 * CardData.
	 */
	fun getFavoriteEvents(): Flow<List<CardData>> = subscribeFavoriteEventsWithEmbedded().map { data ->
		data.map {
			it.card.toData()
		}
	}

	@Transaction
	@Query("SELECT * FROM favoriteevents WHERE id = :id")
	fun getFavoriteEventWithEmbeddedById(id: String): FavoriteEventWithEmbedded?

	@Transaction
	@Query("SELECT * FROM favoriteevents")
	fun subscribeFavoriteEventsWithEmbedded(): Flow<List<FavoriteEventWithEmbedded>>

	@Transaction
	@Query("SELECT * FROM favoriteevents")
	fun getFavoriteEventsWithEmbedded(): List<FavoriteEventWithEmbedded>

	/**
	 * Emits 0 while no row has this dbEventId, and emits again whenever the table changes.
	 */
	@Query("SELECT COUNT(*) FROM FavoriteEvents WHERE dbEventId = :id")
	fun subscribeFavoriteEventsCountById(id: String): Flow<Int>

	@Query("SELECT COUNT(*) FROM FavoriteEvents WHERE dbEventId = :id")
	fun getFavoriteEventsCountById(id: Int): Int

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertFavoriteEvent(data: FavoriteEventsDB)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertAllFavoriteEvents(data: List<FavoriteEventsDB>)

	@Query("DELETE FROM favoriteevents")
	fun nuke()

	@Transaction
	fun insertFavoriteEventWithEmbedded(data: FavoriteEventWithEmbedded) {
		// If cardDataDao() gives null, the card step is skipped and the favorite row is still
		// written.
		db().cardDataDao()?.insertCardDataWithEmbedded(data.card)
		insertFavoriteEvent(data.favoriteEventsDB)
	}

	@Transaction
	fun insertAllFavoriteEventsWithEmbedded(data: List<FavoriteEventWithEmbedded>) {
		db().cardDataDao()?.insertAllCardDataWithEmbedded(data.map { it.card })
		insertAllFavoriteEvents(data.map { it.favoriteEventsDB })
	}

	@Transaction
	fun replace(events: List<FavoriteEventWithEmbedded>) {
		// Only favoriteevents rows are deleted; card data rows stay. Because the delete and the
		// inserts share one transaction, a failure while inserting undoes the delete.
		nuke()
		insertAllFavoriteEventsWithEmbedded(events)
	}

}
