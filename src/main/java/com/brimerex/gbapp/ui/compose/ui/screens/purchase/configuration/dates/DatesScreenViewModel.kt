/*
 * Loads an event's calendar: the months the API lists for the current and next two years, and the
 * paged dates within one chosen month. The months flow sends one request per year, waits for every
 * yearly list, then merges and sorts them into one StateFlow. getDates builds a separate pager per
 * month whose requests carry that month's year and month plus the pager's limit and offset.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory

import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.EventDateCalendar
import com.brimerex.gbapp.models.data.EventDatesCalendarParams
import com.brimerex.gbapp.models.data.EventDatesCalendarResponse
import com.brimerex.gbapp.models.data.EventMonthCalendarParams
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl
import com.brimerex.gbapp.utils.dataHolder.ResultList

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Calendar

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.chunked
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DatesScreenViewModel @AssistedInject constructor(
    @Assisted
    val eventId: Int,
    private val mDb: DB,
    private val mApi: Api,
) : ScreenModel {

    companion object {
        /**
         * Number of years queried starting from the current one, and also the chunk size that
         * holds back publishing until every year has answered.
         */
        const val YEARS = 3
    }

    /**
     * Each year's request is cut down to its first successful response and re-emitted as a
     * one-shot flow, so each year yields a single list once it succeeds.
     */
    val months: StateFlow<ResultList<EventMonthCalendar>> = Calendar.getInstance().get(Calendar.YEAR).let { currentYear ->
        List(YEARS) { currentYear + it }
    }
        .asFlow()
        .flatMapMerge { year ->
            mApi.instance.eventMonthCalendarRequest(EventMonthCalendarParams(eventId, year))
                .map { it.success }
                .filterNotNull()
                .map { list -> list.months.map { EventMonthCalendar(it, year) } }
                .first()
                .let { flow { emit(it) } }
        }
        // Collect the months of every requested year before publishing them
        .chunked(YEARS)
        .map {
            it.flatten().run {
                // Sorts by a Calendar built from year and 1-based month (hence month - 1), so
                // month 12 of year Y precedes month 1 of year Y+1 whatever order flatMapMerge
                // delivered the years in.
                ResultList(this.sortedBy {
                    Calendar.getInstance().apply {
                        set(Calendar.MONTH, it.month - 1)
                        set(Calendar.YEAR, it.year)
                    }
                })
            }
        }
        .stateIn(screenModelScope, SharingStarted.WhileSubscribed(5 * 1000), ResultList())


    /**
     * Returns a new pager of 15 dates per page; convert turns each response item into its own
     * one-element list.
     */
    fun getDates(
        date: EventMonthCalendar
    ) = PagingListImpl<EventMonthCalendar, EventDateCalendar, EventDateCalendar, EventDatesCalendarResponse>(
        limit = 15,
        scope = screenModelScope,
        convert = { _, item ->
            listOf(item)
        },
        request = { scopeFlowEvents ->
            scopeFlowEvents.asFlow().flatMapMerge {
                // A missing month or paging value is sent as 0.
                mApi.instance.eventDatesCalendarRequest(
                    EventDatesCalendarParams(
                        event = eventId,
                        year = it.preRequestResult?.year ?: 0,
                        month = it.preRequestResult?.month ?: 0,
                        limit = it.pagingParams?.limit ?: 0,
                        offset = it.pagingParams?.offset ?: 0
                    )
                )
            }.map {
                // Responses without a success payload are dropped, not emitted.
                it.success
            }.filterNotNull()
        },
        preRequest = { date.asFlow() },
        pagingParamsConverter = null
    )

    /**
     * Lets eventId be given at creation while DB and Api come from injection.
     */
    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(eventId: Int): DatesScreenViewModel
    }
}
