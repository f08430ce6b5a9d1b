/*
 * Keeps a locally stored list of recommended events in sync with the server and exposes it as a
 * flow. sendRequest runs in the background and clears the table when no content is requested.
 * Otherwise it fetches the city's recommended compilation, requests that compilation's events by
 * id, turns them into card data and writes them in server order. getGbRecommends subscribes to the
 * same table, so observers see each write. getResultList pairs a subscribed list with a configured
 * maximum count and maps the result into a ResultList of cards.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.recommends.GbRecommendsDB
import com.brimerex.gbapp.db.table.recommends.GbRecommendsWithEmbedded
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection

class GbRecommendsManager(val mApi: Api, val mDB: BrimerexDatabase, private val mLogger: Logger) : MainScreenBaseManager(mDB) {

    /**
     * Stores the single default recommendation through the DAO's replace; nothing is written when
     * the DAO is null.
     */
    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        db.gbRecommendsDao()?.replace(listOf(GbRecommendsWithEmbedded.default))
    }

    /**
     * Returns the table subscription as is; new data arrives only after sendRequest writes rows.
     * The result is null when the DAO is unavailable.
     */
    fun getGbRecommends(isNeedUpdate: Boolean = false): Flow<List<GbRecommendsWithEmbedded>>? {
        return mDB.gbRecommendsDao()?.subscribeGbRecommendsWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {
            // An empty content list means nothing should be shown, so the stored recommendations
            // are deleted rather than refreshed.
            if (generalContentList.isEmpty()) {
                mDB.gbRecommendsDao()?.nuke()
                return@execBackground
            }

            // Network work runs only when the recommended-compilation key is present; otherwise
            // the stored rows stay as they are.
            val hasRecommendedComp = generalContentList.find { it == "HL_COMP_CONTENT_RECOMMENDED" } ?: return@execBackground


            mApi.compilationsRequest(
                CompilationQuery(null, cityId = city.id, is_gb_recommended = true)
            ).map { compilationResponse ->
                val events = compilationResponse.success?.results?.firstOrNull()?.events ?: emptyList()
                // The city travels with the event ids so that the events request and the later
                // title fallback can both use it.
                events to city
            }.flatMapMerge { eventIdsWithCity ->
                mApi.eventsRequest(EventQuery(cityId = eventIdsWithCity.second.id,
                    ids = eventIdsWithCity.first.map { it.toString()})).map { it to eventIdsWithCity }
            }.firstOrNull()?.let {
                // it.first is the events response and it.second.second is the city. Only the first
                // emitted pair is used. A missing or empty result gives an empty list, which is
                // still written.
                val events = it.first.success?.results?.takeIf { it.isNotEmpty() } ?: emptyList()
                // The index becomes the stored position to keep server order; for example, the
                // third event gets position 2.
                val eventsDbItems = events.mapIndexed { i, event ->
                    // Events without a place title fall back to the city title
                    val cardData = event.toCardData(event.place_title ?: it.second.second.title, "events.event")

                    GbRecommendsWithEmbedded(
                        GbRecommendsDB(
                            cardData.eventId,
                            "events.event".generateDbId(cardData.eventId),
                            i
                        ),
                        cardData.toEmbeddedDB()
                    )
                }

                mDB.gbRecommendsDao()?.replace(eventsDbItems)
            }
        }
    }
}

fun Flow<List<GbRecommendsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> {
    // flowOn runs the upstream list and count lookups on the IO dispatcher, while collection
    // continues in the caller's context.
    val upstream = combineRequestAndResponse(::maxCountFlow).flowOn(Dispatchers.IO)
    return object : Flow<ResultList<CardData>> {
        override suspend fun collect(collector: FlowCollector<ResultList<CardData>>) {
            // Every collection wraps the downstream collector in a new MapCollector, which
            // receives the combined upstream values.
            upstream.collect(MapCollector(collector))
        }
    }
}

// Falls back to 10 items when no limit is configured.
private fun maxCountFlow(list: List<GbRecommendsWithEmbedded>): Flow<Int> {
    // The configuration is read on each call, and the constant is used only when the DAO or its
    // value is null.
    return (db().configDao()?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT).asFlow()
}
