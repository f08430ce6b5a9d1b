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

class NewEventsManager(
    val mApi: Api,
    val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : MainScreenBaseManager(mDB) {

    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        db.newEventsDao()?.replace(listOf(NewEventsWithEmbedded.default))
    }

    fun getNewEvents(isNeedUpdate: Boolean = false): Flow<List<NewEventsWithEmbedded>>? {
        return mDB
            .newEventsDao()
            ?.subscribeNewEventsWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {

            // No content keys at all means the table is cleared and nothing is requested.
            if (generalContentList.isEmpty()) {
                mDB.newEventsDao()?.nuke()
                return@execBackground
            }

            // Without this key the stored rows are left as they are.
            if (!generalContentList.contains("HL_EVENTS_NEW")) return@execBackground

            // Requests one more than the configured list maximum, falling back to 10 when no value
            // is stored: a limit of 10 asks for 11 events.
            val count = (mDB.configDao()
                ?.getHorizontalListMaxCountById() ?: 10) + 1

            mApi
                .eventsRequest(getNewActionsFilter(city.id, count))
                .map { it.success?.results ?: listOf() }
                .map { events ->
                    events.mapIndexed { index, it ->
                        NewEventsWithEmbedded(
                            NewEventsDB(
                                it.id,
                                generateDbId("events.event", it.id),
                                index
                            ),
                            it.toCardData(
                                it.place_title ?: city.title,
                                "events.event"
                            ).toEmbeddedDB()
                        )
                    }
                }.firstOrNull()?.let {
                    // A response without success stores an empty list. No emission keeps the old
                    // rows.
                    mDB.newEventsDao()?.replace(it)
                }
        }
    }
}
