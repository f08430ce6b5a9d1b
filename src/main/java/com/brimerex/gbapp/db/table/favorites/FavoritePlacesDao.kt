/*
 * Stores favorite places in Room and reads them back joined with their card. The Flow query feeds
 * getFavoritePlaces, which turns each emission into CardData. The write helpers save each card
 * through the card data DAO before its favorite row, and replace clears the table and re-inserts
 * everything in one transaction.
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
interface FavoritePlacesDao : BaseDao<FavoritePlacesDB>  {

    /**
     * Emits a new list whenever Room sees the queried tables change; each element keeps only its
     * card, converted with toData.
     */
    fun getFavoritePlaces(): Flow<List<CardData>> {
        return subscribeFavoritePlacesWithEmbedded().map { list -> list.map { it.card.toData() } }
    }

    @Transaction
    @Query("select * from favorite_places")
    fun getFavoritePlacesWithEmbedded(): List<FavoritePlaceWithEmbedded>

    @Transaction
    @Query("select * from favorite_places")
    fun subscribeFavoritePlacesWithEmbedded(): Flow<List<FavoritePlaceWithEmbedded>>

    @Query("select * from favorite_places where id=:id")
    fun getFavoritePlaceWithEmbeddedById(id: String): FavoritePlaceWithEmbedded

    @Query("select count(*) from favorite_places where id=:id")
    fun getFavoritePlacesCountById(id: Int): Int

    @Query("select count(*) from favorite_places where id=:id")
    fun subscribeFavoritePlacesCountById(id: String): Flow<Int>

    /**
     * A row that clashes on a key or unique constraint overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFavoritePlaces(data: List<FavoritePlacesDB>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoritePlace(data: FavoritePlacesDB)

    @Query("DELETE FROM favorite_places")
    fun nuke()

    @Transaction
    fun insertFavoritePlaceWithEmbedded(data: FavoritePlaceWithEmbedded) {
        // If cardDataDao() returns null, the safe call skips the card and only the favorite row is
        // written.
        db().cardDataDao()?.insertCardDataWithEmbedded(data.card)
        insertFavoritePlace(data.favoritePlacesDB)
    }

    @Transaction
    fun insertAllFavoritePlacesWithEmbedded(data: List<FavoritePlaceWithEmbedded>) {
        db().cardDataDao()?.insertAllCardDataWithEmbedded(data.map { it.card })
        insertAllFavoritePlaces(data.map { it.favoritePlacesDB })
    }

    @Transaction
    fun replace(events: List<FavoritePlaceWithEmbedded>){
        // Only favorite_places is cleared and card rows stay; an empty list leaves the table
        // empty.
        nuke()
        insertAllFavoritePlacesWithEmbedded(events)
    }

}
