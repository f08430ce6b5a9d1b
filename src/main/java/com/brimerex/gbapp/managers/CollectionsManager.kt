/*
 * Mirrors the server's top compilations for a city into the collections table and turns that table
 * into a capped card list for a horizontal row. sendRequest takes a city and the enabled content
 * keys, then clears, refreshes or ignores the table on a background thread. getCollections exposes
 * the table as a flow, and getResultList pairs that flow with the configured row limit. A default
 * placeholder row means no data yet until real collections replace it.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.collections.CollectionsDB
import com.brimerex.gbapp.db.table.collections.CollectionsWithEmbedded
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.query.CompilationQuery
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.brimerex.gbapp.ui.components.mainScreenCollections.Collection

class CollectionsManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger,
) : MainScreenBaseManager(mDB) {

    /**
     * Seeds the table with the single placeholder row, which getResultList reads as having no
     * data.
     */
    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        db.collectionsDao()?.replace(listOf(CollectionsWithEmbedded.default))
    }

    /**
     * Returns null when the DAO is null; the flow re-emits whenever sendRequest rewrites the
     * table.
     */
    fun getCollections(isNeedUpdate: Boolean = false): Flow<List<CollectionsWithEmbedded>>? {
        return mDB.collectionsDao()?.subscribeCollectionsWithEmbedded()
    }

    override fun sendRequest(
        city: City,
        generalContentList: List<String>,
    ) {
        execBackground {
            // An empty key list wipes the table, and a list holding the top-compilations key
            // refreshes it. Any other list leaves the table untouched.
            when {
                generalContentList.isEmpty() -> {
                    mDB.collectionsDao()?.nuke()
                }
                "HL_COMP_LIST_TOP" in generalContentList -> {
                    // The limit is the configured row size, or the default constant, plus one: a
                    // configured 10 asks for 11. getResultList shows at most the configured count
                    // but reports the full stored count.
                    val collectionsResponse = mApi.compilationsRequest(
                        data = CompilationQuery(
                            status = "active",
                            cityId = city.id,
                            is_top = true,
                            limit = (mDB.configDao()?.getHorizontalListMaxCountById()
                                ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT)
                                .inc(),
                            offset = 0,
                        )
                    ).firstOrNull()

                    // A request that emits nothing leaves the table unchanged.
                    collectionsResponse?.let { response ->
                        // A missing or empty result clears the stored collections
                        val collectionIds = response.success
                            ?.results
                            ?.takeIf { it.isNotEmpty() } ?: emptyList()

                        mDB.collectionsDao()?.replace(
                            collections = collectionIds.mapIndexed { index, compilation ->
                                val card = compilation.toCardData("")

                                // The index keeps the server order, and the row points at the
                                // stored card by the card's own id.
                                CollectionsWithEmbedded(
                                    collectionsDB = CollectionsDB(
                                        collectionsId = card.eventId,
                                        position = index,
                                        cardId = card.generateDbId()
                                    ),
                                    card = card.toEmbeddedDB()
                                )
                            }
                        )
                    }
                }
                else ->
                    Unit
            }
        }
    }
}

/**
 * Each combined pair holds the stored list first and the row limit second. flowOn makes the config
 * read run on the IO dispatcher.
 */
fun Flow<List<CollectionsWithEmbedded>>.getResultList(): Flow<ResultList<CardData>> = combineRequestAndResponse {

    val mConfigDao = db().configDao()

    val count = mConfigDao?.getHorizontalListMaxCountById() ?: Collection.HORIZONTAL_SCROLL_LIST_LIMIT

    count.asFlow()
}.flowOn(Dispatchers.IO).map { pair ->

    // A placeholder (default) collection in the list means there is no real data yet
    val isGarbage = pair.first.firstOrNull { it.collectionsDB.collectionsId == CollectionsWithEmbedded.default.collectionsDB.collectionsId } != null

    // If any row is the placeholder, an empty ResultList is emitted, whatever the other rows hold.
    if (isGarbage) {
        ResultList()
    } else {
        // Cards are sorted by stored position, rows without a card are dropped, and the list is
        // cut to the limit. The second argument counts all stored rows, so 11 rows with a limit of
        // 10 show 10 cards and report 11.
        ResultList(
            pair.first.sortedBy { it.collectionsDB.position }
                .mapNotNull { it.card?.toData() }.sublistSafe(to = pair.second),
            pair.first.size
        )
    }
}
