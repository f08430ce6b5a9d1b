/*
 * Room DAO that stores user interest rows along with the card data each row embeds, and reads them
 * back as UserInterestsWithEmbedded, either once or as a Flow. The two embedded insert methods run
 * in one transaction each. They first write the card data through the card data DAO from db(),
 * then insert the interest rows.
 */
package com.brimerex.gbapp.db.table.userInterests

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.util.extensions.db

import kotlinx.coroutines.flow.Flow

@Dao
interface UserInterestsDao : BaseDao<UserInterestsDB> {
    @Insert
    fun insertUserInterest(data: UserInterestsDB)

    @Insert
    fun insertAllUserInterests(data: List<UserInterestsDB>)

    @Transaction
    @Query("SELECT * FROM user_interests")
    fun getUserInterestsWithEmbedded(): List<UserInterestsWithEmbedded>

    /**
     * Room emits a fresh full list on this Flow whenever a table the query reads is changed.
     */
    @Transaction
    @Query("SELECT * FROM user_interests")
    fun subscribeUserInterestsWithEmbedded(): Flow<List<UserInterestsWithEmbedded>>

    @Query("SELECT * FROM user_interests where user_interests.card_id = :id")
    fun getUserInterestsWithEmbeddedById(id: String): UserInterestsWithEmbedded?

    @Query("DELETE FROM user_interests")
    fun nuke()

    @Query("SELECT COUNT(*) FROM user_interests where card_id = :id ")
    fun getUserInterestsCountById(id: Int): Int?

    @Query("SELECT COUNT(*) FROM user_interests where card_id = :id ")
    fun subscribeUserInterestCountById(id: String): Flow<Int?>

    // Card data is stored first, then the interest rows that point to it
    @Transaction
    fun insertAllUserInterestsWithEmbedded(data: List<UserInterestsWithEmbedded>) {
        // If db() returns no card data DAO, the safe call skips the card insert, but the interest
        // rows are still inserted.
        db().cardDataDao()
            ?.insertAllCardDataWithEmbedded(data.map { it.card })
        insertAllUserInterests(data.map { it.userInterestsDB })
    }

    @Transaction
    fun insertUserInterestsWithEmbedded(data: UserInterestsWithEmbedded){
        // Same order as the list version: the card goes first, then its interest row.
        db().cardDataDao()
            ?.insertCardDataWithEmbedded(data.card)
        insertUserInterest(data.userInterestsDB)
    }
}
