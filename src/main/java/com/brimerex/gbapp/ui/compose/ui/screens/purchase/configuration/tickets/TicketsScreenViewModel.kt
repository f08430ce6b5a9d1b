/*
 * Loads, page by page, the ticket quotas of one event on one start date, optionally narrowed to a
 * time. A single lazily built PagingListImpl turns the current time into a pre-request value,
 * requests event dates for that value and splits each date into one entry per quota. getTickets
 * must run before onStart or timeSelected, because those two reach the list only through the
 * reference it stores. Each of them then calls onEvent, so the list runs again with whatever time
 * is current.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.EventDateQuota
import com.brimerex.gbapp.models.data.EventDatesParams
import com.brimerex.gbapp.models.data.EventDatesResponse
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class TicketsScreenViewModel @AssistedInject constructor(
    @Assisted val event: EventFull,
    @Assisted val date: String,
    private val mDb: DB,
    internal val mApi: Api,
) : ScreenModel {

    /**
     * Stays null until getTickets runs, so onStart and timeSelected do nothing before that call.
     */
    private var mTicketsImpl: PagingListImpl<String, Pair<EventDateDetail, EventDateQuota>, EventDateDetail, EventDatesResponse>? =
        null

    /**
     * Read by the preRequest lambda each time it runs, not captured when the list is built; null
     * becomes "".
     */
    private var time: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    private val tickets by lazy {
        // A date with three quotas becomes three entries after convert, so the entry count can
        // exceed the number of dates returned.
        PagingListImpl<
                String,
                Pair<EventDateDetail, EventDateQuota>,
                EventDateDetail, EventDatesResponse
                >(
            limit = 5,
            scope = screenModelScope,
            // Every quota of a date becomes its own list entry
            convert = { _, item ->
                item.quotas.map { quota ->
                    item to quota
                }
            },
            request = { preRequestResult ->
                preRequestResult.asFlow()
                    .flatMapMerge {
                        // This sentinel skips the network entirely and emits an empty
                        // EventDatesResponse marked with code 200, so the page comes back empty.
                        if (it.preRequestResult == EMPTY_RESULT) {
                            RequestResult<EventDatesResponse, Any>(
                                    request = null,
                                    success = EventDatesResponse(),
                                    error = null,
                                    responseCode = 200
                                ).asFlow().shareIn(screenModelScope, SharingStarted.Lazily)
                                .map { data -> data.success }
                                .filterNotNull()
                        } else {
                            // Limit and offset fall back to 0 when the pre-request result carries
                            // no paging params.
                            mApi.instance.eventDatesRequest(
                                params = EventDatesParams(
                                    start_date = date,
                                    event = event.id,
                                    time = it.preRequestResult,
                                    limit = it.pagingParams?.limit ?: 0,
                                    offset = it.pagingParams?.offset ?: 0,
                                )
                            ).map { data -> data.success }
                                .filterNotNull()
                        }
                    }
            },
            preRequest = {
                (time ?: "").asFlow()
            }
        )
    }

    override fun onDispose() {
        super.onDispose()
    }

    /**
     * Sets the time before touching the lazy list, so preRequest sees it on its next run; every
     * call returns the same instance.
     */
    fun getTickets(time: String?): PagingListImpl<String, Pair<EventDateDetail, EventDateQuota>, EventDateDetail, EventDatesResponse> {
        this.time = time
        return tickets.apply {
            mTicketsImpl = this
        }
    }

    /** Pull to refresh: loads the list again for the time already set. */
    fun onStart() {
        // Runs the list again with the unchanged time.
        mTicketsImpl?.onEvent()
    }

    fun timeSelected(time: String?) {
        this.time = time
        // Storing the new time before onEvent matters, since preRequest reads the field when the
        // reload starts.
        mTicketsImpl?.onEvent()
    }

    companion object {
        const val EMPTY_RESULT = "EMPTY_RESULT"
    }

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(
            event: EventFull,
            date: String,
        ): TicketsScreenViewModel
    }
}
