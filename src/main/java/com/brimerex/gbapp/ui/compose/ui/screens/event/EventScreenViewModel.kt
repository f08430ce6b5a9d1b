/*
 * Backs the event screen with state flows built from one event id. The event is fetched from the
 * API, recorded as viewed in the local database each time it arrives, and exposed as a
 * ResultState. Popular items, viewed cards and a paged list of persons filtered by this event sit
 * beside it. Each flow is kept in screenModelScope with a 5-second WhileSubscribed grace period,
 * so brief UI gaps do not restart requests.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Popular
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.managers.getResultList
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.models.data.PersonListItem
import com.brimerex.gbapp.models.data.PersonsResponse
import com.brimerex.gbapp.models.data.query.PersonsQuery
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.utils.dataHolder.PagingListImpl
import com.brimerex.gbapp.utils.dataHolder.ResultList
import com.brimerex.gbapp.utils.dataHolder.ResultState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class EventScreenViewModel @AssistedInject constructor(
    @Assisted val eventId: Int,
    private val mDb: DB,
    private val mApi: Api,
    private val mPopular: Popular,
    val profile: Profile,
): CommentsBaseViewModel(
    mApi
) {

    /**
     * Supplies the event id and the fixed "event" content type to CommentsBaseViewModel.
     */
    override val id: Int get() = eventId

    override val contentTypeModel: String
        get() = "event"

    /**
     * Requests the event for eventId and drops responses whose success is null. Each event that
     * remains is written to the viewed table and wrapped in ResultState. Until then, collectors
     * see an empty ResultState().
     */
    val event  = eventId.asFlow().flatMapMerge { eventId ->
        mApi.instance.eventsIdRequest(
            eventId = eventId
        ).map { it.success }
            .filterNotNull()
            .onEach { event: EventFull ->
                screenModelScope.execBackground {
                    // viewedDao() may be null, in which case the insert is skipped. The write is
                    // launched through execBackground rather than inline in the flow.
                    mDb.instance.viewedDao()?.addViewedEvent(
                        event.toCardData()
                    )
                }
            }.map { ResultState(it) }
    }.stateIn(
        screenModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        ResultState()
    )

    /**
     * If getPopular or getResultList yields null, a MutableStateFlow holding an empty ResultList
     * is used, so the screen always gets a StateFlow.
     */
    val popular = mPopular.instance.getPopular(false)?.getResultList()?.stateIn(
        screenModelScope, started = SharingStarted.WhileSubscribed(5000), ResultList()
    ) ?: MutableStateFlow(ResultList())

    // Viewed cards without off-season and archived ones
    val viewed = mDb.instance.viewedDao()?.getViewedCards(generateDbId("events.event", eventId))
        ?.map { list ->
            ResultList(list.filter { it.not_season != true && it.status != "archive" })
        }
        ?.stateIn(
            screenModelScope, started = SharingStarted.WhileSubscribed(5000), ResultList()
        ) ?: MutableStateFlow(ResultList())

    /**
     * preRequest emits a single empty string, so loading is triggered once. Pages hold 5 persons,
     * and each item maps to itself.
     */
    val persons = PagingListImpl<String, PersonListItem, PersonListItem, PersonsResponse>(
        limit = 5,
        scope = screenModelScope,
        convert = { id, item -> listOf(item) },
        request = { requestData ->
            requestData.preRequestResult.asFlow().filterNotNull().flatMapMerge {
                // Persons are filtered by event__in. A null pagingParams sends limit 0 and offset
                // 0.
                mApi.instance.personRequest(
                    personsQuery = PersonsQuery(
                        event__in = eventId.toString(),
                        limit = requestData.pagingParams?.limit ?: 0,
                        offset = requestData.pagingParams?.offset ?: 0
                    )
                )
            }.map { it.success }.filterNotNull()
        },
        preRequest = { "".asFlow() }
    )

    @AssistedFactory
    interface Factory : ScreenModelFactory {
        // The value passed as collectionId becomes this model's eventId.
        fun create(collectionId: Int): EventScreenViewModel
    }
}
