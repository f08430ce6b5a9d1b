/*
 * Keeps the stored personal-interests event list for the main screen in step with the server.
 * sendRequest fetches a compilation for a city, requests the events it names, and writes one
 * combined result through the result DAO. getInterests only reads that stored result, so callers
 * see network data once it has been written. setDefaultToDatabase seeds the same table with a
 * default result.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.db.table.userInterests.UserInterestsDB
import com.brimerex.gbapp.db.table.userInterests.UserInterestsResultDB
import com.brimerex.gbapp.db.table.userInterests.UserInterestsResultWithEmbedded
import com.brimerex.gbapp.db.table.userInterests.UserInterestsWithEmbedded
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map

class UserInterestsManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : MainScreenBaseManager(
    mDB
){
    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        // Writes to the manager's own mDB, not the db argument.
        mDB.userInterestsResultDao()?.replace(UserInterestsResultWithEmbedded.Default)
    }

    /**
     * Reads only from the database and never triggers a request; it returns null when the DAO is
     * null.
     */
    fun getInterests(isNeedUpdate: Boolean = false): Flow<List<UserInterestsResultWithEmbedded>>? {
        return  mDB.userInterestsResultDao()?.subscribeUserInterestsResultWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {
            // An empty content list clears the stored results, while a non-empty list without the
            // personal section returns early and leaves them untouched.
            if (generalContentList.isEmpty()) {
                mDB.userInterestsResultDao()?.nukeAll()
                return@execBackground
            }

            if (!generalContentList.any { it == "HL_EVENTS_PERSONAL" }) {
                return@execBackground
            }

            // Loads the personal compilation, then the events it lists, and stores the first result
            mApi.interestsCompilationsRequest(city.id).map { it.success }.filterNotNull().map {
                Pair(it, city)
            }.flatMapMerge { (response, city)  ->
                val type_of = response.type_of
                val status = response.status
                val ids = response.events.map { it.id.toString() }
                val query = EventQuery(
                    cityId = city.id,
                    ids = ids
                )

                mApi.eventsRequest(query).map {
                    // Each event's index in the results becomes its stored position, so the third
                    // event stores 2. A missing or empty results list still builds a result with
                    // no events. The place title falls back to the city title.
                    UserInterestsResultWithEmbedded(
                        UserInterestsResultDB(status = status, type_of = type_of),
                        (it.success?.results?.takeIf { results -> results.isNotEmpty() } ?: emptyList()).mapIndexed { i, event ->
                            UserInterestsWithEmbedded(
                                UserInterestsDB(
                                    event.id,
                                    "events.event".generateDbId(event.id),
                                    i
                                ),
                                event.toCardData(
                                    event.place_title
                                        ?: city.title,
                                    "events.event"
                                ).toEmbeddedDB()
                            )
                        }
                    )

                }
            }.firstOrNull()?.let {
                // Runs only if a value was emitted, and firstOrNull stops the chain after that
                // first value; if the compilation never succeeds, nothing is written.
                mDB.userInterestsResultDao()?.replace(it)
            }
        }
    }
}
