/*
 * Keeps a local table of the newest events in sync with the API and turns it into card data for a
 * horizontal list on the main screen. sendRequest runs in the background and either clears the
 * table, skips the work, or fetches events and replaces the stored rows with positioned entries.
 * getNewEvents streams that table, and getResultList maps the stream into a ResultList capped at
 * the configured count. setDefaultToDatabase stores a placeholder row, which getResultList treats
 * as "no data yet".
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.newEvents.NewEventsDB
import com.brimerex.gbapp.db.table.newEvents.NewEventsWithEmbedded
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection

class NewEventsManager(
    val mApi: Api,
    val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : MainScreenBaseManager(mDB) {

    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        // The placeholder row makes getResultList emit an empty ResultList rather than cards until
        // a real response replaces it.
        db.newEventsDao()?.replace(listOf(NewEventsWithEmbedded.default))
    }

    /**
     * Yields null when newEventsDao() returns null; otherwise the flow re-emits the stored rows.
     */
    fun getNewEvents(isNeedUpdate: Boolean = false): Flow<List<NewEventsWithEmbedded>>? {
        return mDB
            .newEventsDao()
            ?.subscribeNewEventsWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {

            // An empty content list wipes the stored events, so the list has nothing to show.
            if (generalContentList.isEmpty()) {
                mDB.newEventsDao()?.nuke()
                return@execBackground
            }

            if (!generalContentList.contains("HL_EVENTS_NEW")) return@execBackground

            // One more than the display maximum is requested: with a configured max of 10, 11
            // events are fetched.
            val count = (mDB.configDao()
                ?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT) + 1

            mApi
                .eventsRequest(getNewActionsFilter(city.id, count))
                .map { it.success?.results ?: listOf() }
                .map { events ->
                    events.mapIndexed { index, it ->
                        NewEventsWithEmbedded(
                            NewEventsDB(
                                it.id,
                                "events.event".generateDbId(it.id),
                                index
                            ),
                            it.toCardData(
                                it.place_title ?: city.title,
                                "events.event"
                            ).toEmbeddedDB()
                        )
                    }
                }.firstOrNull()?.let {
                    // Only the first emission of the request flow is written, and it replaces
                    // every stored row.
                    mDB.newEventsDao()?.replace(it)
                }
        }
    }
}

/**
 * Passes the ordering key "-activated_at" and the limit to the shared base filter.
 */
fun getNewActionsFilter(cityId: Int, limit: Int): EventQuery = getActionsFilterBase(
    cityId,
    "-activated_at",
    limit
)


fun Flow<List<NewEventsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    return combineRequestAndResponse {
        // The configured maximum is read on the IO dispatcher and falls back to the collection's
        // default limit.
        val count = db().configDao()?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT
        count.asFlow()
    }.flowOn(Dispatchers.IO).map { pair ->
        // A placeholder entry in the list means no real data has arrived yet
        val isFirstItemDefault = pair.first.find {
            it.newEventsDB.newId == NewEventsWithEmbedded.default.newEventsDB.newId
        }
        if (isFirstItemDefault != null) {
            ResultList()
        } else {
            val fullList = pair.first.sortedBy { it.newEventsDB.position }.map { card ->
                card.card.toData()
            }
            // With 11 stored rows and a max of 10, this gives 10 cards and reports a total of 11.
            ResultList(fullList.sublistSafe(0, pair.second), pair.first.size)
        }
    }
}
