/*
 * Keeps favorite persons as rows joined to card data, and offers them as one-shot lists, as Flows,
 * or as counts per dbPersonId. Writes go through the embedded insert methods, which store the card
 * data through the card data DAO before the favorite row itself. replace clears the table and
 * writes a new set in a single transaction. Reads through getFavoritePersons hand back only the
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
interface FavoritePersonsDao : BaseDao<FavoritePersonsDB> {
	/**
	 * Every new list of joined rows that Room emits is mapped again in full to CardData.
	 */
	fun getFavoritePersons(): Flow<List<CardData>> = subscribeFavoritePersonsWithEmbedded().map { data ->
		data.map {
			it.card.toData()
		}
	}

	@Transaction
	@Query("SELECT * FROM favoritepersons WHERE id = :id")
	fun getFavoritePersonWithEmbeddedById(id: String): FavoritePersonWithEmbedded?

	@Transaction
	@Query("SELECT * FROM favoritepersons")
	fun subscribeFavoritePersonsWithEmbedded(): Flow<List<FavoritePersonWithEmbedded>>

	@Transaction
	@Query("SELECT * FROM favoritepersons")
	fun getFavoritePersonsWithEmbedded(): List<FavoritePersonWithEmbedded>

	/**
	 * Emits 0 while no row has this dbPersonId, and emits again whenever the table changes.
	 */
	@Query("SELECT COUNT(*) FROM favoritepersons WHERE dbPersonId = :id")
	fun subscribeFavoritePersonsCountById(id: String): Flow<Int>

	@Query("SELECT COUNT(*) FROM favoritepersons WHERE dbPersonId = :id")
	fun getFavoritePersonsCountById(id: Int): Int

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertFavoritePerson(data: FavoritePersonsDB)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertAllFavoritePersons(data: List<FavoritePersonsDB>)

	@Query("DELETE FROM FavoritePersons")
	fun nuke()

	@Transaction
	fun insertFavoritePersonWithEmbedded(data: FavoritePersonWithEmbedded) {
		// If cardDataDao() gives null, no card data is stored but the favorite row is still
		// inserted.
		db().cardDataDao()?.insertCardDataWithEmbedded(data.card)
		insertFavoritePerson(data.favoritePersonsDB)
	}

	@Transaction
	fun insertAllFavoritePersonsWithEmbedded(data: List<FavoritePersonWithEmbedded>) {
		db().cardDataDao()?.insertAllCardDataWithEmbedded(data.map { it.card })
		insertAllFavoritePersons(data.map { it.favoritePersonsDB })
	}

	@Transaction
	fun replace(events: List<FavoritePersonWithEmbedded>) {
		// Clears only the favoritepersons table, not card data. The delete and the inserts run in
		// one transaction, so an insert failure rolls the delete back.
		nuke()
		insertAllFavoritePersonsWithEmbedded(events)
	}
}
