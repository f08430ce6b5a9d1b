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

class LatestRandomCompilationsManager(
    val mApi: Api,
    val mDB: BrimerexDatabase,
    private val mLogger: Logger,
) : MainScreenBaseManager(mDB) {

    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        db.lastRandomCompilationsDao()?.replace(listOf(LastRandomCompilationsWithEmbedded.default))
    }

    fun getLatestRandomCompilations(isNeedUpdate: Boolean = false) : Flow<List<LastRandomCompilationsWithEmbedded>>? {
        return mDB.lastRandomCompilationsDao()?.subscribeLastRandomCompilationsWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {
            // An empty content list clears the table instead of keeping rows from an earlier
            // response.
            if (generalContentList.isEmpty()) {
                mDB.lastRandomCompilationsDao()?.nuke()
                return@execBackground
            }

            // Without this marker nothing is fetched and the stored rows stay as they are.
            if ("HL_COMP_CONTENT_NEW_RANDOM" !in generalContentList) return@execBackground
            // Only the first emission is stored. If none arrives, replace is not called, while a
            // missing success gives an empty list.
            mApi.latestRandomCompilationRequest(city.id)
                .map { it.success?.results.orEmpty() }
                .map {
                    // The index keeps the order the server returned, and cardDataId is built from
                    // "events.event" and the compilation id to link each row to its embedded card
                    // data.
                    it.mapIndexed { index, compilation ->
                        LastRandomCompilationsWithEmbedded(
                            LastRandomCompilationsDB(
                                id = compilation.id,
                                cardDataId = generateDbId("events.event", compilation.id),
                                index = index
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
