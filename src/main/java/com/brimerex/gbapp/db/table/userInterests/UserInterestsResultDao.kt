/*
 * Room DAO for the stored interests result. replace swaps out the whole result set inside one
 * transaction. It clears the results, the type-to-card cross references and the interests. It then
 * writes the new result row, its interests with their card data, and one cross reference per
 * interest.
 */
package com.brimerex.gbapp.db.table.userInterests

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.base.BaseDao
import com.brimerex.gbapp.util.extensions.db

import kotlinx.coroutines.flow.Flow

@Dao
interface UserInterestsResultDao : BaseDao<UserInterestsResultDB> {

    @Transaction
    @Query("SELECT * FROM user_interests_result")
    fun getUserUserInterestsResultWithEmbedded(): List<UserInterestsResultWithEmbedded>

    @Transaction
    @Query("SELECT * FROM user_interests_result")
    fun subscribeUserInterestsResultWithEmbedded(): Flow<List<UserInterestsResultWithEmbedded>>

    @Query("DELETE FROM user_interests_result")
    fun nuke()

    // Clears the results together with their cross references and interests
    @Transaction
    fun nukeAll() {
        nuke()
        db().interestTypeCardCrossRefDao()?.nuke()
        db().userInterestsDao()?.nuke()
    }

    @Transaction
    fun replace(result: UserInterestsResultWithEmbedded){
        nukeAll()
        insert(result.userInterestsResult)
        db().userInterestsDao()
            ?.insertAllUserInterestsWithEmbedded(data = result.interestsList)
        // Every cross reference takes type_of from the single result row, so interests with card
        // ids 5 and 9 produce the rows (type_of, 5) and (type_of, 9).
        db().interestTypeCardCrossRefDao()?.insertAll(
            result.interestsList.map {
                InterestTypeCardCrossRef(
                    type_of = result.userInterestsResult.type_of,
                    cardId = it.userInterestsDB.cardId
                )
            }
        )
    }
}
