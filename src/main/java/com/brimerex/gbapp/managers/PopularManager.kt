/*
 * Keeps a city's popular-events list in the local database and turns the stored rows into a
 * display list. sendRequest works in the background. It clears the table when no content is
 * requested and does nothing unless "HL_EVENTS_POPULAR" is in the list. Otherwise it fetches
 * events with the "-views_per_3days" ordering and replaces the stored rows with positioned card
 * entries. getPopular exposes the stored rows as a flow, and getResultList maps that flow,
 * together with the configured list size, into a ResultList that stays empty while the placeholder
 * row from setDefaultToDatabase is present.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.popular.PopularDB
import com.brimerex.gbapp.db.table.popular.PopularWithEmbedded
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

class PopularManager(
    val mApi: Api,
    val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : MainScreenBaseManager(mDB) {

    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        // Seeds the table with the single eventsDefault row, which getResultList treats as not yet
        // loaded and turns into an empty ResultList.
        db.popularDao()?.replace(listOf(PopularWithEmbedded.eventsDefault))
    }

    /**
     * Returns the DAO's subscription directly, or null when popularDao() is null.
     */
    fun getPopular(isNeedUpdate : Boolean = false) : Flow<List<PopularWithEmbedded>>? {
        return mDB.popularDao()?.subscribePopularWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {

            if (generalContentList.isEmpty()){
                // An empty content list clears the stored rows rather than leaving old ones
                // visible.
                mDB.popularDao()?.nuke()
                return@execBackground
            }

            if ("HL_EVENTS_POPULAR" !in generalContentList) return@execBackground

            // The size comes from config, falling back to HORIZONTAL_SCROLL_LIST_LIMIT; for a size
            // of 10 the request asks for 11 events.
            val limit = mDB.configDao()?.getHorizontalListMaxCountById()
                ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT
            // one more event than the configured list size is requested
            mApi.eventsRequest(getPopularActionsFilter(city.id, limit + 1))
                .map {
                    // A response without success becomes an empty list, which still reaches
                    // replace below.
                    it.success?.results ?: emptyList()
                }.map {
                    // The index becomes the stored position that getResultList sorts by; each id
                    // is built from "events.event" and the event id, and a missing place title
                    // falls back to the city title.
                    it.mapIndexed { index, event ->
                        PopularWithEmbedded(
                            PopularDB(
                                event.id,
                                "events.event".generateDbId(event.id),
                                index
                            ),
                            event.toCardData(event.place_title ?: city.title, "events.event").toEmbeddedDB()
                        )
                    }
                }.firstOrNull()?.let {
                    // Only the first emission of the request flow is stored.
                    mDB.popularDao()?.replace(it)
                }
        }
    }
}

fun getPopularActionsFilter(cityId: Int, limit: Int): EventQuery {
    return getActionsFilterBase(cityId, "-views_per_3days", limit)
}

fun getActionsFilterBase(cityId: Int, ordering: String, limit: Int): EventQuery {
    return EventQuery(
        cityId = cityId,
        ordering = ordering,
        limit = limit
    )
}

fun Flow<List<PopularWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    return combineRequestAndResponse {
        (db().configDao()?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT).asFlow()
    }
        .flowOn(Dispatchers.IO)
        .map { (data, size) ->
            val defaultPopularItem = data.find {
                // The placeholder is matched by popularId alone.
                it.popularDB.popularId == PopularWithEmbedded.eventsDefault.popularDB.popularId
            }

            if (defaultPopularItem != null) {
                ResultList()
            } else {
                // Rows are ordered by position and rows without a card are dropped before
                // sublistSafe; count uses all rows, so 11 stored rows give a count of 11 even if
                // some lack a card.
                val actionsPopularDataHolder = data.sortedBy {
                    it.popularDB.position
                }
                    .mapNotNull {
                        it.card?.toData()
                    }
                    .sublistSafe(to = size)

                ResultList(
                    list = actionsPopularDataHolder,
                    count = data.size
                )
            }
        }
}
