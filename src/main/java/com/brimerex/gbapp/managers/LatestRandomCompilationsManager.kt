/*
 * Caches the newest random compilations for the main screen and turns them into card lists.
 * sendRequest fetches them from the API in the background and replaces the stored rows, while
 * getLatestRandomCompilations streams those rows from the database. getResultList pairs that
 * stream with a configured maximum count to build a ResultList. A default placeholder row, written
 * by setDefaultToDatabase, stands for data not yet loaded and produces an empty result.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDB
import com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsWithEmbedded
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.utils.logger.Logger
import com.brimerex.gbapp.util.extensions.toCardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection

class LatestRandomCompilationsManager(
    val mApi: Api,
    val mDB: BrimerexDatabase,
    private val mLogger: Logger,
) : MainScreenBaseManager(mDB) {

    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        // The placeholder row is what getResultList checks for, so its event id must not collide
        // with a real compilation id.
        db.lastRandomCompilationsDao()?.replace(listOf(LastRandomCompilationsWithEmbedded.default))
    }

    fun getLatestRandomCompilations(isNeedUpdate: Boolean = false) : Flow<List<LastRandomCompilationsWithEmbedded>>? {
        // Returns null when the DAO is unavailable, so callers must handle a missing flow.
        return mDB.lastRandomCompilationsDao()?.subscribeLastRandomCompilationsWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {
            if (generalContentList.isEmpty()) {
                // An empty content list clears the table instead of keeping stale compilations.
                mDB.lastRandomCompilationsDao()?.nuke()
                return@execBackground
            }

            if ("HL_COMP_CONTENT_NEW_RANDOM" !in generalContentList) return@execBackground
            // Only the first emission of the request is used, and the table is replaced only when
            // that emission exists.
            mApi.latestRandomCompilationRequest(city.id)
                .map { it.success?.results.orEmpty() }
                .map {
                    // The index keeps the API order in position, which getResultList sorts by
                    // later.
                    it.mapIndexed { index, compilation ->
                        LastRandomCompilationsWithEmbedded(
                            LastRandomCompilationsDB(
                                lastRandomEventId = compilation.id,
                                cardId = "events.event".generateDbId(compilation.id),
                                position = index
                            ),
                            compilation.toCardData().toEmbeddedDB()
                        )
                    }
                }
                .firstOrNull()
                ?.let { list ->
                    mDB.lastRandomCompilationsDao()?.replace(list)
                }
        }
    }
}

fun Flow<List<LastRandomCompilationsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    return combineRequestAndResponse {
        // Falls back to the shared horizontal list limit when no configured count exists.
        val max = db().configDao()?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT
        max.asFlow()
    }.flowOn(Dispatchers.IO)
    .transform { list ->
        val rawCardList = list.first
        val defaultValue = LastRandomCompilationsWithEmbedded.default.lastRandomCompilationsDB.lastRandomEventId

        // Any placeholder row means nothing real is stored yet, so an empty result is emitted.
        if (rawCardList.any { it.lastRandomCompilationsDB.lastRandomEventId == defaultValue }) {
            emit(ResultList())
            return@transform
        }

        // Rows with positions 2, 0 and 1 come out as 0, 1, 2, and rows whose card is null are
        // dropped.
        val cardList = rawCardList
            .sortedBy { it.lastRandomCompilationsDB.position }
            .mapNotNull { it.card?.toData() }

        val max = list.second

        // The total counts raw rows, so three rows with one null card give two cards but a total
        // of 3.
        val state = ResultList<CardData>(
            cardList.sublistSafe(0, max),
            rawCardList.size
        )

        emit(state)
    }
}
