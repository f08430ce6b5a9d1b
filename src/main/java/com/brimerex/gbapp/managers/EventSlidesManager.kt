/*
 * Keeps the main-screen slides in the local database and refreshes them from the server.
 * getEventSlides exposes the stored rows as a flow, and sendRequest fetches the main slide and the
 * event slides for a city, then writes them back through the same DAO.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.slide.SlideWithEmbedded
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.models.data.EventSlide
import com.brimerex.gbapp.models.data.Slide
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class EventSlidesManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger,
) : MainScreenBaseManager(mDB) {

    /**
     * Seeds a single placeholder carousel slide with id 0 and a default EventSlide, through the
     * same replace call that sendRequest uses.
     */
    override fun setDefaultToDatabase(db: BrimerexDatabase) {
        db.eventSlideDao()?.replace(listOf(Slide.Carousel(0, EventSlide())))
    }

    /**
     * Reads from the database only, so network data reaches callers only after sendRequest has
     * written it.
     */
    fun getEventSlides(isNeedUpdate: Boolean = false): Flow<List<SlideWithEmbedded>>? {
        return mDB.eventSlideDao()?.getSlideWithEmbedded()
    }

    override fun sendRequest(city: City, generalContentList: List<String>) {
        execBackground {

            // Only the first combined emission is kept. If neither request succeeds, the list is
            // empty and is still passed to replace. If the flow emits nothing, replace is not
            // called.
            mApi.mainSlideRequest(city.id)
                .combineRequestAndResponse { mApi.eventSlidesRequest(city.id) }
                .map {
                    // main slide first, then the event slides as carousel items
                    listOf(
                        it.first.success?.let { listOf(it) } ?: emptyList(),
                        it.second.success?.results?.map { Slide.Carousel(it.id, it) } ?: emptyList()
                    ).flatten()
                }
                .firstOrNull()
                ?.let {
                    mDB.eventSlideDao()?.replace(it)
                }
        }
    }
}
